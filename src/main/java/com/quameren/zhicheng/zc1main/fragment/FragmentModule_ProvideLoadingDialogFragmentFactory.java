/*
 * Supplies the LoadingDialogFragment from the view dialog package by calling
 * FragmentModule.provideLoadingDialogFragment on every get() and rejecting a null result with
 * NullPointerException.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideLoadingDialogFragmentFactory implements Factory<LoadingDialogFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideLoadingDialogFragmentFactory(FragmentModule module) {  
    assert module != null;
    // The module reference is fixed at construction, so every get() on this factory calls that one
    // module object.
    this.module = module;
  }

  @Override
  public LoadingDialogFragment get() {  
    LoadingDialogFragment provided = module.provideLoadingDialogFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoadingDialogFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideLoadingDialogFragmentFactory(module);
  }
}
