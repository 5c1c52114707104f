/*
 * Injects SettingsFragment's fields from Dagger providers, running AbsFragment's injector first so
 * base-class fields are set before the subclass ones. The user-auth, bind-device and
 * logout-processor providers are asked for a value once, at injection time. The loading dialog
 * provider is wrapped in DoubleCheckLazy, so it is called only on the fragment's first get() and
 * the result is cached. create is the factory the generated component uses to build this injector.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc2processor.logout.LogoutProcessor;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<UserAuthProvider> userAuthProvider;
  private final Provider<BindDeviceProvider> bindDeviceProvider;
  private final Provider<LoadingDialogFragment> loadingDialogFragmentProvider;
  private final Provider<LogoutProcessor> logoutProcessorProvider;

  public SettingsFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<BindDeviceProvider> bindDeviceProvider,
      Provider<LoadingDialogFragment> loadingDialogFragmentProvider,
      Provider<LogoutProcessor> logoutProcessorProvider) {
    // These asserts check the providers only when JVM assertions are enabled; otherwise a null
    // provider fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userAuthProvider != null;
    this.userAuthProvider = userAuthProvider;
    assert bindDeviceProvider != null;
    this.bindDeviceProvider = bindDeviceProvider;
    assert loadingDialogFragmentProvider != null;
    this.loadingDialogFragmentProvider = loadingDialogFragmentProvider;
    assert logoutProcessorProvider != null;
    this.logoutProcessorProvider = logoutProcessorProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so fields declared in AbsFragment are filled before the
    // fields below.
    supertypeInjector.injectMembers(instance);
    instance.userAuthProvider = userAuthProvider.get();
    instance.bindDeviceProvider = bindDeviceProvider.get();
    // DoubleCheckLazy wraps the provider instead of calling it, which delays creating the dialog
    // until its first use.
    instance.loadingDialogFragment = DoubleCheckLazy.create(loadingDialogFragmentProvider);
    instance.logoutProcessor = logoutProcessorProvider.get();
  }

  public static MembersInjector<SettingsFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<BindDeviceProvider> bindDeviceProvider,
      Provider<LoadingDialogFragment> loadingDialogFragmentProvider,
      Provider<LogoutProcessor> logoutProcessorProvider) {  
      return new SettingsFragment_MembersInjector(
      supertypeInjector, userAuthProvider, bindDeviceProvider, loadingDialogFragmentProvider, logoutProcessorProvider);
  }
}
