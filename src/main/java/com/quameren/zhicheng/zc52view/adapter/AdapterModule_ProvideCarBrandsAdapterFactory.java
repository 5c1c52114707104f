/*
 * Supplies CarBrandsAdapter for injection by passing the App from appProvider to
 * AdapterModule.provideCarBrandsAdapter. No instance is kept here, so each get() calls the
 * provider and the module again.
 */
package com.quameren.zhicheng.zc52view.adapter;

import com.quameren.zhicheng.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterModule_ProvideCarBrandsAdapterFactory implements Factory<CarBrandsAdapter> {
  private final AdapterModule module;
  private final Provider<App> appProvider;

  public AdapterModule_ProvideCarBrandsAdapterFactory(AdapterModule module, Provider<App> appProvider) {  
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public CarBrandsAdapter get() {  
    CarBrandsAdapter provided = module.provideCarBrandsAdapter(appProvider.get());
    // A null from the module is rejected with a NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CarBrandsAdapter> create(AdapterModule module, Provider<App> appProvider) {  
    return new AdapterModule_ProvideCarBrandsAdapterFactory(module, appProvider);
  }
}
