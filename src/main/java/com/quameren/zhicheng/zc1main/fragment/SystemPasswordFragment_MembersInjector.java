/*
 * Dagger members injector that fills a SystemPasswordFragment's injected fields. It runs the
 * AbsFragment supertype injector first, then sets this class's own two fields. The loading dialog
 * is wrapped in a lazy, so it is built on first use, while the UserAuthProvider is taken from its
 * provider at once.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class SystemPasswordFragment_MembersInjector implements MembersInjector<SystemPasswordFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<LoadingDialogFragment> LoadingDialogFragmentProvider;
  private final Provider<UserAuthProvider> userAuthProvider;

  public SystemPasswordFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<LoadingDialogFragment> LoadingDialogFragmentProvider,
      Provider<UserAuthProvider> userAuthProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert LoadingDialogFragmentProvider != null;
    this.LoadingDialogFragmentProvider = LoadingDialogFragmentProvider;
    assert userAuthProvider != null;
    this.userAuthProvider = userAuthProvider;
  }

  @Override
  public void injectMembers(SystemPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass fields, so both are in place once this method
    // returns.
    supertypeInjector.injectMembers(instance);
    // The dialog is not created here: the first get() on the lazy asks the provider, and later
    // calls return that same instance.
    instance.loadingFragment = DoubleCheckLazy.create(LoadingDialogFragmentProvider);
    instance.userAuthProvider = userAuthProvider.get();
  }

  public static MembersInjector<SystemPasswordFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<LoadingDialogFragment> LoadingDialogFragmentProvider,
      Provider<UserAuthProvider> userAuthProvider) {
    return new SystemPasswordFragment_MembersInjector(
        supertypeInjector, LoadingDialogFragmentProvider, userAuthProvider);
  }
}
