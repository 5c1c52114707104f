/*
 * Wraps FragmentModule.provideControlFragment as a Factory: get() returns whatever that method
 * returns, and create builds the same factory as the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideControlFragmentFactory implements Factory<ControlFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideControlFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ControlFragment get() {  
    ControlFragment provided = module.provideControlFragment();
    // A null from the module ends the call here with NullPointerException, so injected
    // ControlFragment fields never receive null through this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ControlFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideControlFragmentFactory(module);
  }
}
