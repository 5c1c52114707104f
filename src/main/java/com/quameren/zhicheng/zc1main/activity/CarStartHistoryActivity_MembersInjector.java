/*
 * Fills the injected members of a CarStartHistoryActivity. The AbsActivity injector runs first,
 * and then the fragment field is set from its provider. The static create method builds the
 * injector from those two dependencies.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.CarStartHistoryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarStartHistoryActivity_MembersInjector implements MembersInjector<CarStartHistoryActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<CarStartHistoryFragment> cshFragmentProvider;

  public CarStartHistoryActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<CarStartHistoryFragment> cshFragmentProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and the failure comes at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert cshFragmentProvider != null;
    this.cshFragmentProvider = cshFragmentProvider;
  }

  @Override
  public void injectMembers(CarStartHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before this class's own field, so AbsActivity's state is in place
    // first.
    supertypeInjector.injectMembers(instance);
    // One get() per injection. Whether the fragment is shared across activities depends on the
    // provider's scope.
    instance.cshFragment = cshFragmentProvider.get();
  }

  public static MembersInjector<CarStartHistoryActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<CarStartHistoryFragment> cshFragmentProvider) {
    return new CarStartHistoryActivity_MembersInjector(supertypeInjector, cshFragmentProvider);
  }
}
