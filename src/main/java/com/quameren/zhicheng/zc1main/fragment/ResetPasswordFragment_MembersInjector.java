/*
 * Fills a ResetPasswordFragment's injected fields. injectMembers first runs the AbsFragment
 * injector, then sets the loading dialog and the two providers, calling each Provider's get once
 * per injection. The static create builds an instance from the same four dependencies.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.ValidateCodeProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;
  private final Provider<UserAuthProvider> userAuthProvider;
  private final Provider<ValidateCodeProvider> validateCodeProvider;

  public ResetPasswordFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<ValidateCodeProvider> validateCodeProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null is accepted here and
    // fails later, when injectMembers dereferences it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
    assert userAuthProvider != null;
    this.userAuthProvider = userAuthProvider;
    assert validateCodeProvider != null;
    this.validateCodeProvider = validateCodeProvider;
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // Fails fast with a clear message instead of a bare NullPointerException inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected before this class's own fields, so they are already set
    // when the fragment's members are filled.
    supertypeInjector.injectMembers(instance);
    // Whether get returns a fresh object or a shared one depends on how the provider is scoped.
    instance.loadingFragment = loadingFragmentProvider.get();
    instance.userAuthProvider = userAuthProvider.get();
    instance.validateCodeProvider = validateCodeProvider.get();
  }

  public static MembersInjector<ResetPasswordFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<ValidateCodeProvider> validateCodeProvider) {  
      return new ResetPasswordFragment_MembersInjector(supertypeInjector, loadingFragmentProvider, userAuthProvider, validateCodeProvider);
  }
}
