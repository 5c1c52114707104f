/*
 * Fills the injected field of GestureVerifyFragment. injectMembers rejects a null instance and
 * first runs the AbsFragment injector, so superclass fields are filled before the subclass field.
 * It then stores a GesturePasswordProvider taken from the provider. The constructor only asserts
 * and keeps both delegates, and create builds one from them.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestureVerifyFragment_MembersInjector implements MembersInjector<GestureVerifyFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<GesturePasswordProvider> gesturePasswordProvider;

  public GestureVerifyFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<GesturePasswordProvider> gesturePasswordProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gesturePasswordProvider != null;
    this.gesturePasswordProvider = gesturePasswordProvider;
  }

  @Override
  public void injectMembers(GestureVerifyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection; whether each fragment gets the same object depends
    // on how that provider is bound.
    instance.gesturePasswordProvider = gesturePasswordProvider.get();
  }

  public static MembersInjector<GestureVerifyFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<GesturePasswordProvider> gesturePasswordProvider) {  
    return new GestureVerifyFragment_MembersInjector(supertypeInjector, gesturePasswordProvider);
  }
}
