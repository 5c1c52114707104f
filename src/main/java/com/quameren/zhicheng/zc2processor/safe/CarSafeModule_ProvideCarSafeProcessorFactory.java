/*
 * Dagger factory for the CarSafeProcessor binding. Each get() pulls a context, a listener and a
 * CarSafeProvider from their providers, in that order, and passes them to
 * CarSafeModule.provideCarSafeProcessor. It throws rather than return null. The static create
 * method is the entry point for building it.
 */
package com.quameren.zhicheng.zc2processor.safe;

import android.content.Context;

import com.quameren.zhicheng.zc3provider.CarSafeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSafeModule_ProvideCarSafeProcessorFactory implements Factory<CarSafeProcessor>{
  private final CarSafeModule module;
  private final Provider<Context> contextProvider;
  private final Provider<CarSafeListener> listenerProvider;
  private final Provider<CarSafeProvider> carSafeProvider;

  public CarSafeModule_ProvideCarSafeProcessorFactory(
      CarSafeModule module,
      Provider<Context> contextProvider,
      Provider<CarSafeListener> listenerProvider,
      Provider<CarSafeProvider> carSafeProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // as is and fails later inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
    assert carSafeProvider != null;
    this.carSafeProvider = carSafeProvider;
  }

  @Override
  public CarSafeProcessor get() {
    // The providers are asked again on every get(), so unscoped bindings give each processor its
    // own listener and provider instances.
    CarSafeProcessor result =
        module.provideCarSafeProcessor(
            contextProvider.get(), listenerProvider.get(), carSafeProvider.get());
    // provideCarSafeProcessor is not marked @Nullable, so a null result here becomes a
    // NullPointerException instead of reaching the caller.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<CarSafeProcessor> create(
      CarSafeModule module,
      Provider<Context> contextProvider,
      Provider<CarSafeListener> listenerProvider,
      Provider<CarSafeProvider> carSafeProvider) {
    return new CarSafeModule_ProvideCarSafeProcessorFactory(
        module, contextProvider, listenerProvider, carSafeProvider);
  }

}
