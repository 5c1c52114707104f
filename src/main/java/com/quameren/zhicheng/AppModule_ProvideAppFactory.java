/*
 * Factory that asks its AppModule for the App on every get and throws NullPointerException if the
 * module returns null.
 */
package com.quameren.zhicheng;

import dagger.internal.Factory;

public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {  
    // Runs only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {  
    App provided = module.provideApp();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(AppModule module) {  
    return new AppModule_ProvideAppFactory(module);
  }
}
