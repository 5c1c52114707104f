/*
 * Hands out CarModelAdapter by calling AdapterModule.provideCarModelAdapter with the App obtained
 * from appProvider. This class stores no adapter, so each get() goes back to the provider and the
 * module.
 */
package com.quameren.zhicheng.zc52view.adapter;

import com.quameren.zhicheng.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterModule_ProvideCarModelAdapterFactory implements Factory<CarModelAdapter> {
  private final AdapterModule module;
  private final Provider<App> appProvider;

  public AdapterModule_ProvideCarModelAdapterFactory(AdapterModule module, Provider<App> appProvider) {  
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public CarModelAdapter get() {  
    CarModelAdapter provided = module.provideCarModelAdapter(appProvider.get());
    // A null result from the module is turned into a NullPointerException instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CarModelAdapter> create(AdapterModule module, Provider<App> appProvider) {  
    return new AdapterModule_ProvideCarModelAdapterFactory(module, appProvider);
  }
}
