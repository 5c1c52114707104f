/*
 * Sets the @Inject fields of a CarModelFragment from four providers. injectMembers stores a
 * DoubleCheckLazy around the loading-dialog provider, so the dialog is created on the first get()
 * and reused for that fragment. It takes one CarTypeProvider and one CarModelAdapter from their
 * providers on each call; whether those are shared or fresh depends on how the providers are
 * scoped.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc52view.adapter.CarModelAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class CarModelFragment_MembersInjector implements MembersInjector<CarModelFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;
  private final Provider<CarTypeProvider> mCarTypeProvider;
  private final Provider<CarModelAdapter> mCarModelAdapterProvider;

  public CarModelFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<CarTypeProvider> mCarTypeProvider,
      Provider<CarModelAdapter> mCarModelAdapterProvider) {
    // These asserts fire only when assertions are enabled, so a null argument may otherwise pass
    // construction.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
    assert mCarTypeProvider != null;
    this.mCarTypeProvider = mCarTypeProvider;
    assert mCarModelAdapterProvider != null;
    this.mCarModelAdapterProvider = mCarModelAdapterProvider;
  }

  @Override
  public void injectMembers(CarModelFragment instance) {
    // Rejects a null fragment before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, so AbsFragment's fields are ready before this class's own
    // are set.
    supertypeInjector.injectMembers(instance);
    instance.loadingFragment = DoubleCheckLazy.create(loadingFragmentProvider);
    instance.mCarTypeProvider = mCarTypeProvider.get();
    instance.mCarModelAdapter = mCarModelAdapterProvider.get();
  }

  public static MembersInjector<CarModelFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<CarTypeProvider> mCarTypeProvider,
      Provider<CarModelAdapter> mCarModelAdapterProvider) {
    return new CarModelFragment_MembersInjector(supertypeInjector, loadingFragmentProvider, mCarTypeProvider, mCarModelAdapterProvider);
  }
}
