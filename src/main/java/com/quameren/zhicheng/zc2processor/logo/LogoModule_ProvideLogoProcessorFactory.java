/*
 * Dagger Factory that builds a new LogoProcessor on each get() from the module and the current
 * Context and LogoProcessorListener values. It rejects a null result with a NullPointerException.
 * Arguments are checked only by assert, so nulls get through when assertions are disabled. create
 * simply forwards to the constructor.
 */
package com.quameren.zhicheng.zc2processor.logo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoModule_ProvideLogoProcessorFactory implements Factory<LogoProcessor> {
  private final LogoModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LogoProcessorListener> listenerProvider;

  public LogoModule_ProvideLogoProcessorFactory(
      LogoModule module,
      Provider<Context> contextProvider,
      Provider<LogoProcessorListener> listenerProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public LogoProcessor get() {  
    // Argument order follows provideLogoProcessor(context, listener).
    LogoProcessor provided = module.provideLogoProcessor(contextProvider.get(), listenerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LogoProcessor> create(
      LogoModule module,
      Provider<Context> contextProvider,
      Provider<LogoProcessorListener> listenerProvider) {
    return new LogoModule_ProvideLogoProcessorFactory(module, contextProvider, listenerProvider);
  }
}
