/*
 * Dagger members injector for AccountSecurityActivity. It delegates the AbsActivity members to the
 * supertype injector, then assigns fragment from its provider; create is the static factory.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.AccountSecurityFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector implements MembersInjector<AccountSecurityActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<AccountSecurityFragment> fragmentProvider;

  public AccountSecurityActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<AccountSecurityFragment> fragmentProvider) {
    // These null checks apply only when Java assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // A fresh provider lookup happens on each injection, so sharing of the fragment depends on how
    // the provider is scoped.
    instance.fragment = fragmentProvider.get();
  }

  public static MembersInjector<AccountSecurityActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<AccountSecurityFragment> fragmentProvider) {
      return new AccountSecurityActivity_MembersInjector(supertypeInjector, fragmentProvider);
  }
}
