/*
 * Fills the @Inject fields of a CarInfoFragment from the providers given at construction.
 * injectMembers first runs the AbsFragment injector so the base-class fields are set. It then
 * takes a CarInfoProvider and a BindDeviceProvider from their providers on each call. The
 * loading-dialog provider is wrapped in a DoubleCheckLazy, so the dialog is built only on its
 * first get() and then cached for that fragment.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.CarInfoProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class CarInfoFragment_MembersInjector implements MembersInjector<CarInfoFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<CarInfoProvider> carInfoProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;
  private final Provider<BindDeviceProvider> bindDeviceProvider;

  public CarInfoFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarInfoProvider> carInfoProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<BindDeviceProvider> bindDeviceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces
    // later, on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert carInfoProvider != null;
    this.carInfoProvider = carInfoProvider;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
    assert bindDeviceProvider != null;
    this.bindDeviceProvider = bindDeviceProvider;
  }

  @Override
  public void injectMembers(CarInfoFragment instance) {
    // A null fragment fails at once with a clear message, instead of deep inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.carInfoProvider = carInfoProvider.get();
    // Each fragment gets its own lazy wrapper, so the dialog is cached per fragment instance.
    instance.loadingFragment = DoubleCheckLazy.create(loadingFragmentProvider);
    instance.bindDeviceProvider = bindDeviceProvider.get();
  }

  public static MembersInjector<CarInfoFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarInfoProvider> carInfoProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<BindDeviceProvider> bindDeviceProvider) {
    return new CarInfoFragment_MembersInjector(supertypeInjector, carInfoProvider, loadingFragmentProvider, bindDeviceProvider);
  }
}
