/*
 * Returns FragmentModule.providePersonSettingFragment's result on every get(), with a null result
 * turned into NullPointerException.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvidePersonSettingFragmentFactory implements Factory<PersonSettingFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvidePersonSettingFragmentFactory(FragmentModule module) {  
    // The assert states the precondition that module is non-null, but it only takes effect when
    // assertions are enabled at runtime.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonSettingFragment get() {  
    PersonSettingFragment provided = module.providePersonSettingFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PersonSettingFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvidePersonSettingFragmentFactory(module);
  }
}
