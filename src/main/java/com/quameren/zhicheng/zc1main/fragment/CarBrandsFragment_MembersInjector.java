/*
 * Fills a CarBrandsFragment's injected fields after the AbsFragment injector runs. The adapter and
 * the CarTypeProvider come straight from their providers, and loadingFragment becomes a Lazy. The
 * constructor and create take the adapter provider before the CarTypeProvider, unlike the
 * CarBrandFragment injector, so arguments must be passed in this order.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc52view.adapter.CarBrandsAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class CarBrandsFragment_MembersInjector implements MembersInjector<CarBrandsFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<CarBrandsAdapter> carBrandsAdapterProvider;
  private final Provider<CarTypeProvider> mCarTypeProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;

  public CarBrandsFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarBrandsAdapter> carBrandsAdapterProvider,
      Provider<CarTypeProvider> mCarTypeProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert carBrandsAdapterProvider != null;
    this.carBrandsAdapterProvider = carBrandsAdapterProvider;
    assert mCarTypeProvider != null;
    this.mCarTypeProvider = mCarTypeProvider;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
  }

  @Override
  public void injectMembers(CarBrandsFragment instance) {
    // A null fragment is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.carBrandsAdapter = carBrandsAdapterProvider.get();
    instance.mCarTypeProvider = mCarTypeProvider.get();
    // Only the Lazy is stored here; the dialog itself is created on the first get call and reused
    // after that.
    instance.loadingFragment = DoubleCheckLazy.create(loadingFragmentProvider);
  }

  public static MembersInjector<CarBrandsFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarBrandsAdapter> carBrandsAdapterProvider,
      Provider<CarTypeProvider> mCarTypeProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {  
    // Plain forwarding to the constructor, which runs the null asserts.
    return new CarBrandsFragment_MembersInjector(
        supertypeInjector, carBrandsAdapterProvider, mCarTypeProvider, loadingFragmentProvider);
  }
}
