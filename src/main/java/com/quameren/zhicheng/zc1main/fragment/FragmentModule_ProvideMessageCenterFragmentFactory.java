/*
 * Supplies MessageCenterFragment for injection: get() calls
 * FragmentModule.provideMessageCenterFragment and throws NullPointerException rather than return
 * null.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideMessageCenterFragmentFactory implements Factory<MessageCenterFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideMessageCenterFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageCenterFragment get() {  
    MessageCenterFragment provided = module.provideMessageCenterFragment();
    // The null check runs after the module call, so any exception thrown by
    // provideMessageCenterFragment itself reaches the caller of get() unchanged.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageCenterFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideMessageCenterFragmentFactory(module);
  }
}
