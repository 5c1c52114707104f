/*
 * Fills the injected fields of a PasswordVerifyFragment. The constructor keeps an injector for
 * AbsFragment's members and a provider of UserAuthProvider. injectMembers first runs the supertype
 * injection and then sets userAuthProvider from provider.get(). create is a static shortcut to the
 * constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordVerifyFragment_MembersInjector implements MembersInjector<PasswordVerifyFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<UserAuthProvider> userAuthProvider;

  public PasswordVerifyFragment_MembersInjector(MembersInjector<AbsFragment> supertypeInjector, Provider<UserAuthProvider> userAuthProvider) {  
    // These asserts only check when assertions are enabled; otherwise a null argument shows up
    // later as a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userAuthProvider != null;
    this.userAuthProvider = userAuthProvider;
  }

  @Override
  public void injectMembers(PasswordVerifyFragment instance) {  
    // A null instance throws at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so AbsFragment's fields are set before this class's
    // own field.
    supertypeInjector.injectMembers(instance);
    instance.userAuthProvider = userAuthProvider.get();
  }

  public static MembersInjector<PasswordVerifyFragment> create(MembersInjector<AbsFragment> supertypeInjector, Provider<UserAuthProvider> userAuthProvider) {  
      return new PasswordVerifyFragment_MembersInjector(supertypeInjector, userAuthProvider);
  }
}
