/*
 * Each get() yields FragmentModule.provideMessageDetailFragment's result and rejects null with
 * NullPointerException. This is the same fragment type that MessageDetailFragment$$ViewBinder
 * binds.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideMessageDetailFragmentFactory implements Factory<MessageDetailFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideMessageDetailFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageDetailFragment get() {  
    // No arguments are set here. The fragment reads "msgDetail" from its arguments in
    // onActivityCreated, so they must be supplied before that runs.
    MessageDetailFragment provided = module.provideMessageDetailFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageDetailFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideMessageDetailFragmentFactory(module);
  }
}
