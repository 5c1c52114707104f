/*
 * Delivers a LogoutDialogFragment for injection by passing every get() on to
 * FragmentModule.provideLogoutDialogFragment. A null result becomes a NullPointerException with a
 * fixed message.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc52view.dialog.LogoutDialogFragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideLogoutDialogFragmentFactory implements Factory<LogoutDialogFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideLogoutDialogFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LogoutDialogFragment get() {  
    // The module is called once per get(). If it returns a new dialog each time, each injection
    // point gets its own.
    LogoutDialogFragment provided = module.provideLogoutDialogFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LogoutDialogFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideLogoutDialogFragmentFactory(module);
  }
}
