/*
 * Builds CarModelFragment instances for the dependency graph. get constructs one with its
 * no-argument constructor and runs the members injector on it right away, so callers never see a
 * fragment with unset @Inject fields; create is the static entry point that wraps a given
 * injector.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CarModelFragment_Factory implements Factory<CarModelFragment> {
  private final MembersInjector<CarModelFragment> membersInjector;

  public CarModelFragment_Factory(MembersInjector<CarModelFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CarModelFragment get() {
    CarModelFragment instance = new CarModelFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarModelFragment> create(MembersInjector<CarModelFragment> membersInjector) {
    return new CarModelFragment_Factory(membersInjector);
  }
}
