/*
 * Supplies CountTimer for dependency injection by asking the held CommonModule on every get, with
 * no caching here; create builds one statically.
 */
package com.quameren.zhicheng.zc53common;

import dagger.internal.Factory;

public final class CommonModule_ProvideCountTimerFactory implements Factory<CountTimer> {
  private final CommonModule module;

  public CommonModule_ProvideCountTimerFactory(CommonModule module) {  
    // The assert only runs when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CountTimer get() {  
    CountTimer provided = module.provideCountTimer();
    // A null from the module becomes a NullPointerException instead of reaching the injected
    // field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CountTimer> create(CommonModule module) {  
    return new CommonModule_ProvideCountTimerFactory(module);
  }
}
