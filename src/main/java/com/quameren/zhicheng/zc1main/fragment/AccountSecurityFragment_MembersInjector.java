/*
 * Fills the @Inject fields of an AccountSecurityFragment. injectMembers first delegates to the
 * AbsFragment injector, then assigns the gesture-password provider at once and wraps the two
 * fragment providers in lazies that build their fragment only on first use. The four dependencies
 * are fixed at construction and reused for every instance this injector fills.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class AccountSecurityFragment_MembersInjector implements MembersInjector<AccountSecurityFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<GesturePasswordProvider> gesturePasswordProvider;
  private final Provider<GestureSettingFragment> gestureSettingFragmentProvider;
  private final Provider<GestureVerifyFragment> gestureVerifyFragmentProvider;

  public AccountSecurityFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<GesturePasswordProvider> gesturePasswordProvider,
      Provider<GestureSettingFragment> gestureSettingFragmentProvider,
      Provider<GestureVerifyFragment> gestureVerifyFragmentProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled.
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
  public void injectMembers(AccountSecurityFragment instance) {
    // A null instance fails at once with an explicit NullPointerException instead of partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating to the AbsFragment injector keeps inherited @Inject fields populated; without it
    // only the three fields below would be set.
    supertypeInjector.injectMembers(instance);
    // Resolved eagerly, unlike the two fragment fields below.
    instance.gesturePasswordProvider = gesturePasswordProvider.get();
    // A new DoubleCheckLazy for each injected instance, so repeated get() calls on one fragment
    // return the same GestureSettingFragment, while two AccountSecurityFragments never share one
    // through this field.
    instance.gestureSettingFragment = DoubleCheckLazy.create(gestureSettingFragmentProvider);
    instance.gestureVerifyFragment = DoubleCheckLazy.create(gestureVerifyFragmentProvider);
  }

  public static MembersInjector<AccountSecurityFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<GesturePasswordProvider> gesturePasswordProvider,
      Provider<GestureSettingFragment> gestureSettingFragmentProvider,
      Provider<GestureVerifyFragment> gestureVerifyFragmentProvider) {
    return new AccountSecurityFragment_MembersInjector(supertypeInjector, gesturePasswordProvider, gestureSettingFragmentProvider, gestureVerifyFragmentProvider);
  }
}
