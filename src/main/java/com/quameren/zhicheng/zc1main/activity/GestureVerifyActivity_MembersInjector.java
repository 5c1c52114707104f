/*
 * Injects a GestureVerifyActivity. The AbsActivity injector runs first. The password provider is
 * then fetched immediately, while each fragment provider is wrapped in DoubleCheckLazy, so no
 * fragment is built during injection. The first get() on a wrapped value calls the provider once
 * and caches the result, and later get() calls return that same instance. The static create method
 * is a plain factory over the constructor.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.GestureSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.GestureVerifyFragment;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class GestureVerifyActivity_MembersInjector implements MembersInjector<GestureVerifyActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<GesturePasswordProvider> gesturePasswordProvider;
  private final Provider<GestureSettingFragment> gestureSettingFragmentProvider;
  private final Provider<GestureVerifyFragment> gestureVerifyFragmentProvider;

  public GestureVerifyActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<GesturePasswordProvider> gesturePasswordProvider,
      Provider<GestureSettingFragment> gestureSettingFragmentProvider,
      Provider<GestureVerifyFragment> gestureVerifyFragmentProvider) {
    // These asserts run only when JVM assertions are enabled. Without them a null provider is
    // kept, and the failure shows up at injection or at the first lazy get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gesturePasswordProvider != null;
    this.gesturePasswordProvider = gesturePasswordProvider;
    assert gestureSettingFragmentProvider != null;
    this.gestureSettingFragmentProvider = gestureSettingFragmentProvider;
    assert gestureVerifyFragmentProvider != null;
    this.gestureVerifyFragmentProvider = gestureVerifyFragmentProvider;
  }

  @Override
  public void injectMembers(GestureVerifyActivity instance) {
    // A null target is rejected explicitly before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.gesturePasswordProvider = gesturePasswordProvider.get();
    // A new Lazy wrapper is made per injection, so the cached fragment belongs to this activity
    // instance only.
    instance.gestureSettingFragment = DoubleCheckLazy.create(gestureSettingFragmentProvider);
    instance.gestureVerifyFragment = DoubleCheckLazy.create(gestureVerifyFragmentProvider);
  }

  public static MembersInjector<GestureVerifyActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<GesturePasswordProvider> gesturePasswordProvider,
      Provider<GestureSettingFragment> gestureSettingFragmentProvider,
      Provider<GestureVerifyFragment> gestureVerifyFragmentProvider) {
    return new GestureVerifyActivity_MembersInjector(
        supertypeInjector,
        gesturePasswordProvider,
        gestureSettingFragmentProvider,
        gestureVerifyFragmentProvider);
  }
}
