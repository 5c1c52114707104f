/*
 * Dagger factory that yields a MessageProvider by handing the App from appProvider to
 * ProviderModule.provideMessageProvider on every get() call; it caches nothing itself, and
 * create() is a static shortcut to the constructor.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderModule_ProvideMessageProviderFactory implements Factory<MessageProvider> {
  private final ProviderModule module;
  private final Provider<App> appProvider;

  public ProviderModule_ProvideMessageProviderFactory(ProviderModule module, Provider<App> appProvider) {  
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public MessageProvider get() {  
    MessageProvider provided = module.provideMessageProvider(appProvider.get());
    // The module method is not declared @Nullable, so a null result is treated as a wiring error
    // and thrown right here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageProvider> create(ProviderModule module, Provider<App> appProvider) {  
    return new ProviderModule_ProvideMessageProviderFactory(module, appProvider);
  }
}
