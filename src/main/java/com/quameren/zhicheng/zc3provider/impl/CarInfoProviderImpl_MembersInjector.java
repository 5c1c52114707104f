/*
 * Dagger members injector for CarInfoProviderImpl: injectMembers first runs the AbsProvider
 * injector on the instance, then sets carInfoGetRequest and carInfoSetRequest, each to a
 * DoubleCheckLazy over its own provider. create() is a static equivalent of the constructor, which
 * takes the supertype injector and both request providers.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.CarInfoGetRequest;
import com.quameren.zhicheng.zc41protocol.request.CarInfoSetRequest;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class CarInfoProviderImpl_MembersInjector
    implements MembersInjector<CarInfoProviderImpl> {
  private final MembersInjector<AbsProvider> supertypeInjector;
  private final Provider<CarInfoGetRequest> carInfoGetRequestProvider;
  private final Provider<CarInfoSetRequest> carInfoSetRequestProvider;

  public CarInfoProviderImpl_MembersInjector(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<CarInfoGetRequest> carInfoGetRequestProvider,
      Provider<CarInfoSetRequest> carInfoSetRequestProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert carInfoGetRequestProvider != null;
    this.carInfoGetRequestProvider = carInfoGetRequestProvider;
    assert carInfoSetRequestProvider != null;
    this.carInfoSetRequestProvider = carInfoSetRequestProvider;
  }

  @Override
  public void injectMembers(CarInfoProviderImpl instance) {
    // A null instance fails before any injection step, so no half-injected object results from
    // null input.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first so the AbsProvider part is ready before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each lazy calls its provider at most once, on the first get(), then keeps returning that
    // request.
    instance.carInfoGetRequest = DoubleCheckLazy.create(carInfoGetRequestProvider);
    instance.carInfoSetRequest = DoubleCheckLazy.create(carInfoSetRequestProvider);
  }

  public static MembersInjector<CarInfoProviderImpl> create(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<CarInfoGetRequest> carInfoGetRequestProvider,
      Provider<CarInfoSetRequest> carInfoSetRequestProvider) {
    return new CarInfoProviderImpl_MembersInjector(supertypeInjector,
        carInfoGetRequestProvider, carInfoSetRequestProvider);
  }
}
