/*
 * Factory that calls AppModule.provideApplicationContext on every get, so it yields the App's
 * application context, and throws NullPointerException if that comes back null.
 */
package com.quameren.zhicheng;

import android.content.Context;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    Context provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator; each call returns a new factory around the given module.
   */
  public static Factory<Context> create(AppModule module) {  
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
