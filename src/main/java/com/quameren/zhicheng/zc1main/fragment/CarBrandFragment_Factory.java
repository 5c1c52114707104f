/*
 * Builds CarBrandFragment instances for injection. Each get call constructs a new fragment and
 * runs the stored members injector on it before returning, so callers never receive an uninjected
 * instance.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CarBrandFragment_Factory implements Factory<CarBrandFragment> {
  private final MembersInjector<CarBrandFragment> membersInjector;

  public CarBrandFragment_Factory(MembersInjector<CarBrandFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CarBrandFragment get() {    
    CarBrandFragment instance = new CarBrandFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarBrandFragment> create(MembersInjector<CarBrandFragment> membersInjector) {  
    return new CarBrandFragment_Factory(membersInjector);
  }
}
