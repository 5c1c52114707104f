/*
 * Fills a CarBrandFragment's injected fields from four providers after running the AbsFragment
 * injector. Three fields get an object straight from their provider. loadingFragment gets a Lazy
 * wrapper instead, so no dialog is created at injection time. create only forwards its five
 * arguments to the constructor in the same order.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc52view.adapter.CarBrandAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class CarBrandFragment_MembersInjector implements MembersInjector<CarBrandFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<CarTypeProvider> mCarTypeProvider;
  private final Provider<CarBrandAdapter> carBrandAdapterProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;
  private final Provider<CarModelFragment> carModelFragmentProvider;

  public CarBrandFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarTypeProvider> mCarTypeProvider,
      Provider<CarBrandAdapter> carBrandAdapterProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<CarModelFragment> carModelFragmentProvider) {
    // With assertions disabled these checks do nothing, and a null provider would only fail when
    // injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCarTypeProvider != null;
    this.mCarTypeProvider = mCarTypeProvider;
    assert carBrandAdapterProvider != null;
    this.carBrandAdapterProvider = carBrandAdapterProvider;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
    assert carModelFragmentProvider != null;
    this.carModelFragmentProvider = carModelFragmentProvider;
  }

  @Override
  public void injectMembers(CarBrandFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mCarTypeProvider = mCarTypeProvider.get();
    instance.carBrandAdapter = carBrandAdapterProvider.get();
    // DoubleCheckLazy calls the provider on the first Lazy.get and returns that same dialog on
    // every later call. It locks so that concurrent first calls still share one instance.
    instance.loadingFragment = DoubleCheckLazy.create(loadingFragmentProvider);
    // carModelFragment is taken eagerly, so each injection asks carModelFragmentProvider for a
    // fragment even if it is never shown.
    instance.carModelFragment = carModelFragmentProvider.get();
  }

  public static MembersInjector<CarBrandFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarTypeProvider> mCarTypeProvider,
      Provider<CarBrandAdapter> carBrandAdapterProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<CarModelFragment> carModelFragmentProvider) {  
    return new CarBrandFragment_MembersInjector(
        supertypeInjector,
        mCarTypeProvider,
        carBrandAdapterProvider,
        loadingFragmentProvider,
        carModelFragmentProvider);
  }
}
