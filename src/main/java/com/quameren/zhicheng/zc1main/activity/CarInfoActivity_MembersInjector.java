/*
 * Dagger members injector for CarInfoActivity. It runs the AbsActivity injector, then sets
 * fragment from its provider; create is the static factory.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.CarInfoFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarInfoActivity_MembersInjector implements MembersInjector<CarInfoActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<CarInfoFragment> fragmentProvider;

  public CarInfoActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<CarInfoFragment> fragmentProvider) {
    // The provider null checks are active only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public void injectMembers(CarInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are injected before the subclass field, in hierarchy order.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on each call, so whether the same fragment comes back depends on the
    // provider's scope.
    instance.fragment = fragmentProvider.get();
  }

  public static MembersInjector<CarInfoActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<CarInfoFragment> fragmentProvider) {
      return new CarInfoActivity_MembersInjector(supertypeInjector, fragmentProvider);
  }
}
