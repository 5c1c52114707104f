/*
 * Each get() returns FragmentModule.provideBindGuideFragment's result for injection, throwing
 * NullPointerException instead of returning null.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideBindGuideFragmentFactory implements Factory<BindGuideFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideBindGuideFragmentFactory(FragmentModule module) {  
    // The assert is checked only when assertions are enabled. Without them a null module is stored
    // and fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BindGuideFragment get() {  
    BindGuideFragment provided = module.provideBindGuideFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BindGuideFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideBindGuideFragmentFactory(module);
  }
}
