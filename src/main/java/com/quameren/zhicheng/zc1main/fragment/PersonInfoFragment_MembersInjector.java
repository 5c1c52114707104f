/*
 * Sets the injected fields of a PersonInfoFragment. The constructor stores the AbsFragment members
 * injector and providers for UserAuthProvider and BindDeviceProvider. injectMembers runs the
 * supertype injection first, then assigns both provider fields from their get() calls. create is a
 * static shortcut to the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoFragment_MembersInjector implements MembersInjector<PersonInfoFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<UserAuthProvider> userAuthProvider;
  private final Provider<BindDeviceProvider> bindDeviceProvider;

  public PersonInfoFragment_MembersInjector(MembersInjector<AbsFragment> supertypeInjector, Provider<UserAuthProvider> userAuthProvider, Provider<BindDeviceProvider> bindDeviceProvider) {  
    // The asserts only fire with assertions enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userAuthProvider != null;
    this.userAuthProvider = userAuthProvider;
    assert bindDeviceProvider != null;
    this.bindDeviceProvider = bindDeviceProvider;
  }

  @Override
  public void injectMembers(PersonInfoFragment instance) {  
    // Rejects a null target before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before the two subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.userAuthProvider = userAuthProvider.get();
    instance.bindDeviceProvider = bindDeviceProvider.get();
  }

  public static MembersInjector<PersonInfoFragment> create(MembersInjector<AbsFragment> supertypeInjector, Provider<UserAuthProvider> userAuthProvider, Provider<BindDeviceProvider> bindDeviceProvider) {  
      return new PersonInfoFragment_MembersInjector(supertypeInjector, userAuthProvider, bindDeviceProvider);
  }
}
