/*
 * Builds a CarInfoFragment for the dependency graph: get calls the no-argument constructor and
 * then fills its @Inject fields through the stored members injector, so each call returns a new,
 * fully injected instance.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CarInfoFragment_Factory implements Factory<CarInfoFragment> {
  private final MembersInjector<CarInfoFragment> membersInjector;

  public CarInfoFragment_Factory(MembersInjector<CarInfoFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CarInfoFragment get() {
    CarInfoFragment instance = new CarInfoFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarInfoFragment> create(MembersInjector<CarInfoFragment> membersInjector) {
    return new CarInfoFragment_Factory(membersInjector);
  }
}
