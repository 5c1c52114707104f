/*
 * Injects a MainActivity. The AbsActivity injector runs first, then the settings, control and
 * car-safe fragment fields are each set with one get() from their providers. The constructor
 * asserts that every dependency is non-null, a check that only runs when JVM assertions are
 * enabled. The static create method is the factory that builds this injector from the four
 * dependencies. MainActivity depends on all three fields being set before onCreate puts them into
 * its fragment map.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.CarSafeFragment;
import com.quameren.zhicheng.zc1main.fragment.ControlFragment;
import com.quameren.zhicheng.zc1main.fragment.SettingsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<SettingsFragment> settingsFragmentProvider;
  private final Provider<ControlFragment> controlCarFragmentProvider;
  private final Provider<CarSafeFragment> carSafeFragmentProvider;

  public MainActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<SettingsFragment> settingsFragmentProvider,
      Provider<ControlFragment> controlCarFragmentProvider,
      Provider<CarSafeFragment> carSafeFragmentProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert settingsFragmentProvider != null;
    this.settingsFragmentProvider = settingsFragmentProvider;
    assert controlCarFragmentProvider != null;
    this.controlCarFragmentProvider = controlCarFragmentProvider;
    assert carSafeFragmentProvider != null;
    this.carSafeFragmentProvider = carSafeFragmentProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target is rejected before the superclass injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, so AbsActivity's injected state exists before the tab
    // fragments are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection calls every provider once. Whether a new fragment is created each time
    // depends on the provider's scope.
    instance.settingsFragment = settingsFragmentProvider.get();
    instance.controlCarFragment = controlCarFragmentProvider.get();
    instance.carSafeFragment = carSafeFragmentProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<SettingsFragment> settingsFragmentProvider,
      Provider<ControlFragment> controlCarFragmentProvider,
      Provider<CarSafeFragment> carSafeFragmentProvider) {
    return new MainActivity_MembersInjector(
        supertypeInjector,
        settingsFragmentProvider,
        controlCarFragmentProvider,
        carSafeFragmentProvider);
  }
}
