/*
 * Fills the injectable fields of a ControlFragment from providers supplied when the injector is
 * built. The constructor stores one Provider per field, plus an injector for the AbsFragment
 * superclass. injectMembers runs the superclass injector first, then assigns each ControlFragment
 * field in turn. Seven fields receive an instance fetched at injection time. The offline dialog
 * field instead receives a lazy wrapper, so that dialog is obtained only when first used. The
 * static create method is a shorthand for the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc2processor.control.ControlCarProcessor;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.CarLocationPicProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc52view.dialog.OfflineDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class ControlFragment_MembersInjector implements MembersInjector<ControlFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<BindDeviceProvider> mBindDeviceProvider;
  private final Provider<UserAuthProvider> mUserAuthProvider;
  private final Provider<PersonSettingProvider> mPersonSettingProvider;
  private final Provider<CarLocationPicProvider> mCarLocationPicProvider;
  private final Provider<MessageProvider> mMessageProvider;
  private final Provider<ControlCarProcessor> mControlCarProcessorProvider;
  private final Provider<NetworkConnectProvider> networkConnectProvider;
  private final Provider<OfflineDialogFragment> OfflineDialogFragmentProvider;

  public ControlFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<BindDeviceProvider> mBindDeviceProvider,
      Provider<UserAuthProvider> mUserAuthProvider,
      Provider<PersonSettingProvider> mPersonSettingProvider,
      Provider<CarLocationPicProvider> mCarLocationPicProvider,
      Provider<MessageProvider> mMessageProvider,
      Provider<ControlCarProcessor> mControlCarProcessorProvider,
      Provider<NetworkConnectProvider> networkConnectProvider,
      Provider<OfflineDialogFragment> OfflineDialogFragmentProvider) {
    // Each check is a Java assert, so it takes effect only when assertions are enabled in the
    // running JVM.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBindDeviceProvider != null;
    this.mBindDeviceProvider = mBindDeviceProvider;
    assert mUserAuthProvider != null;
    this.mUserAuthProvider = mUserAuthProvider;
    assert mPersonSettingProvider != null;
    this.mPersonSettingProvider = mPersonSettingProvider;
    assert mCarLocationPicProvider != null;
    this.mCarLocationPicProvider = mCarLocationPicProvider;
    assert mMessageProvider != null;
    this.mMessageProvider = mMessageProvider;
    assert mControlCarProcessorProvider != null;
    this.mControlCarProcessorProvider = mControlCarProcessorProvider;
    assert networkConnectProvider != null;
    this.networkConnectProvider = networkConnectProvider;
    assert OfflineDialogFragmentProvider != null;
    this.OfflineDialogFragmentProvider = OfflineDialogFragmentProvider;
  }

  @Override
  public void injectMembers(ControlFragment instance) {
    // A null fragment is refused with a clear message before any field, superclass or own, has
    // been touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so that fields declared on AbsFragment are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injectMembers call, so whether two fragments share an instance
    // depends on how the supplied provider is scoped.
    instance.mBindDeviceProvider = mBindDeviceProvider.get();
    instance.mUserAuthProvider = mUserAuthProvider.get();
    instance.mPersonSettingProvider = mPersonSettingProvider.get();
    instance.mCarLocationPicProvider = mCarLocationPicProvider.get();
    instance.mMessageProvider = mMessageProvider.get();
    instance.mControlCarProcessor = mControlCarProcessorProvider.get();
    instance.networkConnectProvider = networkConnectProvider.get();
    // Unlike the fields above, this one gets a Dagger Lazy built with DoubleCheckLazy. The
    // provider is not called here: the first get() on the field calls it, and later get() calls
    // return that same cached dialog.
    instance.offlineDialogFragment = DoubleCheckLazy.create(OfflineDialogFragmentProvider);
  }

  public static MembersInjector<ControlFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<BindDeviceProvider> mBindDeviceProvider,
      Provider<UserAuthProvider> mUserAuthProvider,
      Provider<PersonSettingProvider> mPersonSettingProvider,
      Provider<CarLocationPicProvider> mCarLocationPicProvider,
      Provider<MessageProvider> mMessageProvider,
      Provider<ControlCarProcessor> mControlCarProcessorProvider,
      Provider<NetworkConnectProvider> networkConnectProvider,
      Provider<OfflineDialogFragment> OfflineDialogFragmentProvider) {
    // Builds a new injector on every call; nothing is cached.
    return new ControlFragment_MembersInjector(supertypeInjector, mBindDeviceProvider,
        mUserAuthProvider, mPersonSettingProvider, mCarLocationPicProvider, mMessageProvider,
        mControlCarProcessorProvider, networkConnectProvider, OfflineDialogFragmentProvider);
  }
}
