/*
 * Creates FindCarSettingFragment instances for injection. Each get() builds a new fragment with
 * the no-argument constructor and runs the members injector on it before returning it, so callers
 * never receive an uninjected fragment. create wraps the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FindCarSettingFragment_Factory implements Factory<FindCarSettingFragment> {
  private final MembersInjector<FindCarSettingFragment> membersInjector;

  public FindCarSettingFragment_Factory(
      MembersInjector<FindCarSettingFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FindCarSettingFragment get() {
    FindCarSettingFragment instance = new FindCarSettingFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FindCarSettingFragment> create(
      MembersInjector<FindCarSettingFragment> membersInjector) {
    return new FindCarSettingFragment_Factory(membersInjector);
  }
}
