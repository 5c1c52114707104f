/*
 * Fills a BindImeiFragment's injected fields. injectMembers first runs the injector for
 * AbsFragment, then takes one BindDeviceProvider and one LoadingDialogFragment from the stored
 * providers and assigns them. The constructor and create take the same three providers, and create
 * only wraps the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindImeiFragment_MembersInjector implements MembersInjector<BindImeiFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<BindDeviceProvider> bindDeviceProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;

  public BindImeiFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<BindDeviceProvider> bindDeviceProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null
    // surfaces later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bindDeviceProvider != null;
    this.bindDeviceProvider = bindDeviceProvider;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
  }

  @Override
  public void injectMembers(BindImeiFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so fields declared in AbsFragment are set before this subclass's
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.bindDeviceProvider = bindDeviceProvider.get();
    instance.loadingFragment = loadingFragmentProvider.get();
  }

  public static MembersInjector<BindImeiFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<BindDeviceProvider> bindDeviceProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {  
    return new BindImeiFragment_MembersInjector(
        supertypeInjector, bindDeviceProvider, loadingFragmentProvider);
  }
}
