/*
 * Fills LoginFragment's injected fields for Dagger. injectMembers rejects a null instance, runs
 * the AbsFragment injector so superclass fields come first, and then stores a LoginProcessor and a
 * LoadingDialogFragment taken from their providers. The constructor asserts that the three
 * delegates are non-null and keeps them, and create is the static way to build one.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc2processor.login.LoginProcessor;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<LoginProcessor> loginProcessorProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;

  public LoginFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<LoginProcessor> loginProcessorProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginProcessorProvider != null;
    this.loginProcessorProvider = loginProcessorProvider;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // LoginFragment reads loginProcessor in createProcessor and onActivityCreated, so this
    // injection must come before those calls.
    instance.loginProcessor = loginProcessorProvider.get();
    instance.loadingFragment = loadingFragmentProvider.get();
  }

  public static MembersInjector<LoginFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<LoginProcessor> loginProcessorProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {  
    return new LoginFragment_MembersInjector(supertypeInjector, loginProcessorProvider, loadingFragmentProvider);
  }
}
