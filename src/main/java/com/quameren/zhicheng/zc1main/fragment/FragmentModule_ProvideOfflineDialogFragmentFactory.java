/*
 * Passes each get() on to FragmentModule.provideOfflineDialogFragment and returns the
 * OfflineDialogFragment, throwing NullPointerException when the module gives null.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc52view.dialog.OfflineDialogFragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideOfflineDialogFragmentFactory implements Factory<OfflineDialogFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideOfflineDialogFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OfflineDialogFragment get() {  
    // Module exceptions are not caught; only a null return is converted. The message names the
    // @Provides rule rather than this fragment type.
    OfflineDialogFragment provided = module.provideOfflineDialogFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OfflineDialogFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideOfflineDialogFragmentFactory(module);
  }
}
