/*
 * Fills RegisterFragment's three @Inject fields. It runs AbsFragment's injector first, then takes
 * one value from each provider. Unlike the settings fragment's lazy dialog, the loading dialog is
 * fetched from its provider at injection time. The static create is a shorthand for the
 * constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.ValidateCodeProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<UserAuthProvider> userAuthProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;
  private final Provider<ValidateCodeProvider> validateCodeProvider;

  public RegisterFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<ValidateCodeProvider> validateCodeProvider) {  
    // The asserts take effect only when assertions are enabled; without them a null provider is
    // stored and fails at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userAuthProvider != null;
    this.userAuthProvider = userAuthProvider;  
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;  
    assert validateCodeProvider != null;
    this.validateCodeProvider = validateCodeProvider;
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null target is rejected before any field or supertype injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass fields, following the class hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.userAuthProvider = userAuthProvider.get();
    // The dialog is obtained eagerly here, so it exists before the first request; whether it is a
    // new instance depends on how the provider is bound.
    instance.loadingFragment = loadingFragmentProvider.get();
    instance.validateCodeProvider = validateCodeProvider.get();
  }

  public static MembersInjector<RegisterFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<ValidateCodeProvider> validateCodeProvider) {  
      return new RegisterFragment_MembersInjector(
          supertypeInjector, userAuthProvider, loadingFragmentProvider, validateCodeProvider);
  }
}
