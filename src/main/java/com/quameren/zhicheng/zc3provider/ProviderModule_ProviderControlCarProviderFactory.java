/*
 * Dagger factory that builds a ControlCarProvider by passing the App from appProvider to
 * ProviderModule.providerControlCarProvider whenever get() is called; nothing is remembered
 * between calls, and create() mirrors the constructor.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderModule_ProviderControlCarProviderFactory implements Factory<ControlCarProvider> {
  private final ProviderModule module;
  private final Provider<App> appProvider;

  public ProviderModule_ProviderControlCarProviderFactory(ProviderModule module, Provider<App> appProvider) {  
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public ControlCarProvider get() {  
    ControlCarProvider provided = module.providerControlCarProvider(appProvider.get());
    // Since the module method carries no @Nullable, a null return is an error and is thrown as a
    // NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ControlCarProvider> create(ProviderModule module, Provider<App> appProvider) {  
    return new ProviderModule_ProviderControlCarProviderFactory(module, appProvider);
  }
}
