/*
 * Creates AccountSecurityFragment for Dagger by calling its no-argument constructor and then
 * running the members injector, so the provider field and lazy fragment fields are set before
 * get() returns; create() wraps the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccountSecurityFragment_Factory implements Factory<AccountSecurityFragment> {
  private final MembersInjector<AccountSecurityFragment> membersInjector;

  public AccountSecurityFragment_Factory(MembersInjector<AccountSecurityFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountSecurityFragment get() {
    AccountSecurityFragment instance = new AccountSecurityFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountSecurityFragment> create(MembersInjector<AccountSecurityFragment> membersInjector) {
    return new AccountSecurityFragment_Factory(membersInjector);
  }
}
