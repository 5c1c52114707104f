/*
 * Dagger factory for GesturePasswordProvider: get() looks up the App via appProvider and hands it
 * to ProviderModule.providerGesturePasswordProvider each time, holding no instance itself;
 * create() returns a new factory from the same module and App provider.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderModule_ProviderGesturePasswordProviderFactory implements Factory<GesturePasswordProvider> {
  private final ProviderModule module;
  private final Provider<App> appProvider;

  public ProviderModule_ProviderGesturePasswordProviderFactory(ProviderModule module, Provider<App> appProvider) {  
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public GesturePasswordProvider get() {  
    GesturePasswordProvider provided = module.providerGesturePasswordProvider(appProvider.get());
    // The null check enforces the non-@Nullable contract of the module method, turning a null into
    // a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GesturePasswordProvider> create(ProviderModule module, Provider<App> appProvider) {  
    return new ProviderModule_ProviderGesturePasswordProviderFactory(module, appProvider);
  }
}
