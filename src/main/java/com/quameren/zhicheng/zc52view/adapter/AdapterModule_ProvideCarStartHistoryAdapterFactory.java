/*
 * Hands out CarStartHistoryAdapter by calling AdapterModule.provideCarStartHistoryAdapter with the
 * App from appProvider. No adapter is held between calls, so each get() asks the provider and the
 * module afresh.
 */
package com.quameren.zhicheng.zc52view.adapter;

import com.quameren.zhicheng.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterModule_ProvideCarStartHistoryAdapterFactory implements Factory<CarStartHistoryAdapter> {
  private final AdapterModule module;
  private final Provider<App> appProvider;

  public AdapterModule_ProvideCarStartHistoryAdapterFactory(AdapterModule module, Provider<App> appProvider) {  
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public CarStartHistoryAdapter get() {  
    CarStartHistoryAdapter provided = module.provideCarStartHistoryAdapter(appProvider.get());
    // A null from the module fails here with a NullPointerException rather than being handed to
    // the injected class.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CarStartHistoryAdapter> create(AdapterModule module, Provider<App> appProvider) {  
    return new AdapterModule_ProvideCarStartHistoryAdapterFactory(module, appProvider);
  }
}
