/*
 * Each get() returns FragmentModule.provideLoginFragment's result, or throws NullPointerException
 * if it is null. create is an alternative to the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideLoginFragmentFactory implements Factory<LoginFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideLoginFragmentFactory(FragmentModule module) {  
    // With assertions off, a null module passes this line unnoticed and only fails when get()
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginFragment get() {  
    LoginFragment provided = module.provideLoginFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideLoginFragmentFactory(module);
  }
}
