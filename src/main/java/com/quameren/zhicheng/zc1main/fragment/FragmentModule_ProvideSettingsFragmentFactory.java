/*
 * Supplies SettingsFragment instances by calling FragmentModule.provideSettingsFragment for each
 * get(), refusing null with NullPointerException.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideSettingsFragmentFactory implements Factory<SettingsFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideSettingsFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingsFragment get() {  
    // Each call goes back to the module, so a module that builds a new fragment per call makes
    // every get() return a different object.
    SettingsFragment provided = module.provideSettingsFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingsFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideSettingsFragmentFactory(module);
  }
}
