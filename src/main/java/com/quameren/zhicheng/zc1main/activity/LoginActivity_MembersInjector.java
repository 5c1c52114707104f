/*
 * Fills the injected members of a LoginActivity. The AbsActivity injector runs first, and then
 * loginFragment is set from its provider. The static create method constructs the injector from
 * those two dependencies.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.LoginFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<LoginFragment> loginFragmentProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<LoginFragment> loginFragmentProvider) {
    // These asserts only take effect when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginFragmentProvider != null;
    this.loginFragmentProvider = loginFragmentProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A single get() per injection. Any sharing of the fragment between activities is decided by
    // the provider's scope.
    instance.loginFragment = loginFragmentProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<LoginFragment> loginFragmentProvider) {
    return new LoginActivity_MembersInjector(supertypeInjector, loginFragmentProvider);
  }
}
