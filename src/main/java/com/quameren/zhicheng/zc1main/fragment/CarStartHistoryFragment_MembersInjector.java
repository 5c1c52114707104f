/*
 * Fills a CarStartHistoryFragment's injected fields. It runs the AbsFragment injector first, then
 * sets the adapter and the provider field straight from their Providers. The loading dialog is
 * wrapped in a Lazy, so no dialog is built until the fragment first asks for it. The injector
 * keeps no state between calls.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.CarStartHistoryProvider;
import com.quameren.zhicheng.zc52view.adapter.CarStartHistoryAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class CarStartHistoryFragment_MembersInjector
    implements MembersInjector<CarStartHistoryFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<CarStartHistoryAdapter> adapterProvider;
  private final Provider<CarStartHistoryProvider> providerProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;

  public CarStartHistoryFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarStartHistoryAdapter> adapterProvider,
      Provider<CarStartHistoryProvider> providerProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;  
    assert providerProvider != null;
    this.providerProvider = providerProvider;  
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
  }

  @Override
  public void injectMembers(CarStartHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited AbsFragment fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.adapter = adapterProvider.get();
    instance.provider = providerProvider.get();
    // DoubleCheckLazy calls the Provider only on the first get() and returns that same dialog on
    // every later call, so one fragment always shows and hides a single LoadingDialogFragment.
    instance.loadingFragment = DoubleCheckLazy.create(loadingFragmentProvider);
  }

  public static MembersInjector<CarStartHistoryFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarStartHistoryAdapter> adapterProvider,
      Provider<CarStartHistoryProvider> providerProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {    return new CarStartHistoryFragment_MembersInjector(supertypeInjector, adapterProvider, providerProvider, loadingFragmentProvider);
  }
}
