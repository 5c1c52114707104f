/*
 * Supplies CarSafeFragment objects by passing each get() on to
 * FragmentModule.provideCarSafeFragment and refusing a null result with NullPointerException.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideCarSafeFragmentFactory implements Factory<CarSafeFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideCarSafeFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CarSafeFragment get() {  
    // Nothing is cached here: every get() calls the module again, so whether callers share one
    // fragment depends only on that method.
    CarSafeFragment provided = module.provideCarSafeFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CarSafeFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideCarSafeFragmentFactory(module);
  }
}
