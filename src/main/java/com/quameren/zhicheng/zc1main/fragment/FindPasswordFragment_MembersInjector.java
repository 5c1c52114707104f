/*
 * Sets the injected fields of a FindPasswordFragment. The AbsFragment injector runs first for
 * base-class members. Then the loading dialog, user-auth provider and validate-code provider are
 * each fetched from their Provider during injectMembers. The static create method forwards the
 * four providers to the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.ValidateCodeProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPasswordFragment_MembersInjector implements MembersInjector<FindPasswordFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;
  private final Provider<UserAuthProvider> userAuthProvider;
  private final Provider<ValidateCodeProvider> validateCodeProvider;

  /**
   * These asserts only guard against null providers when assertions are enabled at runtime.
   */
  public FindPasswordFragment_MembersInjector(MembersInjector<AbsFragment> supertypeInjector, Provider<LoadingDialogFragment> loadingFragmentProvider, Provider<UserAuthProvider> userAuthProvider, Provider<ValidateCodeProvider> validateCodeProvider) {  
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
  public void injectMembers(FindPasswordFragment instance) {
    // A null target fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The dialog is fetched at injection time, not wrapped in a lazy handle as the find-car
    // injector does, so it exists from injection on.
    instance.loadingFragment = loadingFragmentProvider.get();
    instance.userAuthProvider = userAuthProvider.get();
    instance.validateCodeProvider = validateCodeProvider.get();
  }

  public static MembersInjector<FindPasswordFragment> create(MembersInjector<AbsFragment> supertypeInjector, Provider<LoadingDialogFragment> loadingFragmentProvider, Provider<UserAuthProvider> userAuthProvider, Provider<ValidateCodeProvider> validateCodeProvider) {  
      return new FindPasswordFragment_MembersInjector(supertypeInjector, loadingFragmentProvider, userAuthProvider, validateCodeProvider);
  }
}
