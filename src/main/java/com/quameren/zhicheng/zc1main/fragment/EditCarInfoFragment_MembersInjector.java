/*
 * Injects an EditCarInfoFragment. After the AbsFragment injector runs, carInfoProvider gets an
 * instance fetched immediately. loadingFragment instead gets a DoubleCheckLazy that calls its
 * provider only on the first get() and returns that same dialog afterwards. The constructor
 * asserts that each argument is non-null, which takes effect only with assertions enabled. create
 * is a shorthand for the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.CarInfoProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class EditCarInfoFragment_MembersInjector implements MembersInjector<EditCarInfoFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<CarInfoProvider> carInfoProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;

  public EditCarInfoFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarInfoProvider> carInfoProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert carInfoProvider != null;
    this.carInfoProvider = carInfoProvider;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
  }

  @Override
  public void injectMembers(EditCarInfoFragment instance) {
    // A null fragment is refused before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.carInfoProvider = carInfoProvider.get();
    instance.loadingFragment = DoubleCheckLazy.create(loadingFragmentProvider);
  }

  public static MembersInjector<EditCarInfoFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarInfoProvider> carInfoProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {
    return new EditCarInfoFragment_MembersInjector(
        supertypeInjector, carInfoProvider, loadingFragmentProvider);
  }
}
