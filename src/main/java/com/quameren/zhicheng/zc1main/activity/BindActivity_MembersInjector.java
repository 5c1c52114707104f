/*
 * Dagger members injector for BindActivity. injectMembers first runs the AbsActivity injector,
 * then sets bindGuideFragment and bindDeviceProvider from their two providers; create is the
 * static factory that builds it.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.BindGuideFragment;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindActivity_MembersInjector implements MembersInjector<BindActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<BindGuideFragment> bindGuideFragmentProvider;
  private final Provider<BindDeviceProvider> bindDeviceProvider;

  public BindActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<BindGuideFragment> bindGuideFragmentProvider,
      Provider<BindDeviceProvider> bindDeviceProvider) {
    // The null assertions only run when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bindGuideFragmentProvider != null;
    this.bindGuideFragmentProvider = bindGuideFragmentProvider;
    assert bindDeviceProvider != null;
    this.bindDeviceProvider = bindDeviceProvider;
  }

  @Override
  public void injectMembers(BindActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so the base class state is in place before the two subclass
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.bindGuideFragment = bindGuideFragmentProvider.get();
    // The field and the provider share the name bindDeviceProvider; get() is called on each
    // injection, so whether the instance is shared depends on the provider's scope.
    instance.bindDeviceProvider = bindDeviceProvider.get();
  }

  public static MembersInjector<BindActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<BindGuideFragment> bindGuideFragmentProvider,
      Provider<BindDeviceProvider> bindDeviceProvider) {
      return new BindActivity_MembersInjector(
        supertypeInjector, bindGuideFragmentProvider, bindDeviceProvider);
  }
}
