/*
 * Creates a CarStartHistoryFragment on each get() call and fills its injected fields before
 * returning it.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CarStartHistoryFragment_Factory implements Factory<CarStartHistoryFragment> {
  private final MembersInjector<CarStartHistoryFragment> membersInjector;

  public CarStartHistoryFragment_Factory(
      MembersInjector<CarStartHistoryFragment> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CarStartHistoryFragment get() {
    // Each call gives a new fragment, and the members injector runs on it before any caller can
    // use it.
    CarStartHistoryFragment instance = new CarStartHistoryFragment();
    membersInjector.injectMembers(instance);
    return instance;  }

  public static Factory<CarStartHistoryFragment> create(
      MembersInjector<CarStartHistoryFragment> membersInjector) {    return new CarStartHistoryFragment_Factory(membersInjector);
  }
}
