/*
 * Creates GestureVerifyFragment instances for Dagger. get calls the no-argument constructor and
 * then runs the members injector, so injected fields are filled before the instance is returned.
 * create is the static way to wrap an injector in this factory.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GestureVerifyFragment_Factory implements Factory<GestureVerifyFragment> {
  private final MembersInjector<GestureVerifyFragment> membersInjector;

  public GestureVerifyFragment_Factory(MembersInjector<GestureVerifyFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GestureVerifyFragment get() {
    GestureVerifyFragment instance = new GestureVerifyFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GestureVerifyFragment> create(
      MembersInjector<GestureVerifyFragment> membersInjector) {
    return new GestureVerifyFragment_Factory(membersInjector);
  }
}
