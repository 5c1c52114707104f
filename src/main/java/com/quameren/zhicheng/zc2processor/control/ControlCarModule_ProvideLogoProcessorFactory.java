/*
 * Dagger factory that builds a ControlCarProcessor through ControlCarModule.provideLogoProcessor.
 * Each get() draws fresh values from the three providers and calls the module again, so every call
 * yields a new processor.
 */
package com.quameren.zhicheng.zc2processor.control;

import android.content.Context;

import com.quameren.zhicheng.zc3provider.ControlCarProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlCarModule_ProvideLogoProcessorFactory implements Factory<ControlCarProcessor> {
  private final ControlCarModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ControlCarListener> listenerProvider;
  private final Provider<ControlCarProvider> providerProvider;

  public ControlCarModule_ProvideLogoProcessorFactory(ControlCarModule module, Provider<Context> contextProvider, Provider<ControlCarListener> listenerProvider, Provider<ControlCarProvider> providerProvider) {  

    // These checks run only when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert module != null;
    this.module = module;  

    assert contextProvider != null;
    this.contextProvider = contextProvider;  

    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;  

    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }  

  @Override
  public ControlCarProcessor get() {  
    ControlCarProcessor provided = module.provideLogoProcessor(contextProvider.get(), listenerProvider.get(), providerProvider.get());
    // A null from the module becomes a NullPointerException here instead of being handed to the
    // caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }  
    return provided;
  }  

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<ControlCarProcessor> create(ControlCarModule module, Provider<Context> contextProvider, Provider<ControlCarListener> listenerProvider, Provider<ControlCarProvider> providerProvider) {  
    return new ControlCarModule_ProvideLogoProcessorFactory(module, contextProvider, listenerProvider, providerProvider);  
  }
}
