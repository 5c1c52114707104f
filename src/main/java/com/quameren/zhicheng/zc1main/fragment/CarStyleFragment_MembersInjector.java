/*
 * Fills a CarStyleFragment's injected fields. The AbsFragment injector runs first, then the car
 * type provider, the bind-device provider and the adapter are set straight from their Providers.
 * The loading dialog is wrapped in a Lazy. These fields must be set before onActivityCreated,
 * because that is where the adapter is attached and the style request is made.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc52view.adapter.CarStyleAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class CarStyleFragment_MembersInjector
    implements MembersInjector<CarStyleFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<CarTypeProvider> mCarTypeProvider;
  private final Provider<BindDeviceProvider> bindDeviceProvider;
  private final Provider<CarStyleAdapter> mCarStyleAdapterProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;

  public CarStyleFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarTypeProvider> mCarTypeProvider,
      Provider<BindDeviceProvider> bindDeviceProvider,
      Provider<CarStyleAdapter> mCarStyleAdapterProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mCarTypeProvider != null;
    this.mCarTypeProvider = mCarTypeProvider;  
    assert bindDeviceProvider != null;
    this.bindDeviceProvider = bindDeviceProvider;  
    assert mCarStyleAdapterProvider != null;
    this.mCarStyleAdapterProvider = mCarStyleAdapterProvider;  
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
  }

  @Override
  public void injectMembers(CarStyleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first, ahead of the subclass fields.
    supertypeInjector.injectMembers(instance);
    // The field and the Provider share the name mCarTypeProvider. The fragment calls this object
    // both to load the styles and to save the chosen one.
    instance.mCarTypeProvider = mCarTypeProvider.get();
    instance.bindDeviceProvider = bindDeviceProvider.get();
    // The same adapter instance that is set on the list is the one whose items are read in the
    // row-click handler.
    instance.mCarStyleAdapter = mCarStyleAdapterProvider.get();
    // The dialog is not built during injection. The first get(), made when a request starts,
    // builds it, and every later get() returns that same instance.
    instance.loadingFragment = DoubleCheckLazy.create(loadingFragmentProvider);
  }

  public static MembersInjector<CarStyleFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<CarTypeProvider> mCarTypeProvider,
      Provider<BindDeviceProvider> bindDeviceProvider,
      Provider<CarStyleAdapter> mCarStyleAdapterProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {    return new CarStyleFragment_MembersInjector(supertypeInjector, mCarTypeProvider, bindDeviceProvider, mCarStyleAdapterProvider, loadingFragmentProvider);
  }
}
