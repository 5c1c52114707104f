/*
 * Supplies CommonConstants for dependency injection by asking the held CommonModule on every get,
 * with no caching at this level; create is the static way to build one.
 */
package com.quameren.zhicheng.zc53common;

import dagger.internal.Factory;

public final class CommonModule_ProvideCommonConstantsFactory implements Factory<CommonConstants> {
  private final CommonModule module;

  public CommonModule_ProvideCommonConstantsFactory(CommonModule module) {  
    // The assert only runs when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommonConstants get() {  
    CommonConstants provided = module.provideCommonConstants();
    // A null from the module becomes a NullPointerException here instead of reaching the injected
    // field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommonConstants> create(CommonModule module) {  
    return new CommonModule_ProvideCommonConstantsFactory(module);
  }
}
