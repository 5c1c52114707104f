/*
 * Fills the injected field of a CarStartHistoryProviderImpl by running the AbsProvider injector
 * and then assigning one CarStartHistoryRequest from its provider. Because provider.get() is
 * called during injection, the provider holds a ready request from then on and reuses it for every
 * query. create is a static factory that calls the constructor.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.CarStartHistoryRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarStartHistoryProviderImpl_MembersInjector
        implements MembersInjector<CarStartHistoryProviderImpl> {
    private final MembersInjector<AbsProvider> supertypeInjector;
    private final Provider<CarStartHistoryRequest> carStartHistoryRequestProvider;

    public CarStartHistoryProviderImpl_MembersInjector(
            MembersInjector<AbsProvider> supertypeInjector,
            Provider<CarStartHistoryRequest> carStartHistoryRequestProvider) {
        // These asserts run only with assertions enabled; without them a null argument is stored.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert carStartHistoryRequestProvider != null;
        this.carStartHistoryRequestProvider = carStartHistoryRequestProvider;
    }

    @Override
    public void injectMembers(CarStartHistoryProviderImpl instance) {
        if (instance == null) {
            // A null instance is rejected up front, before either injector is reached.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.carStartHistoryRequest = carStartHistoryRequestProvider.get();
    }

    public static MembersInjector<CarStartHistoryProviderImpl> create(
            MembersInjector<AbsProvider> supertypeInjector,
            Provider<CarStartHistoryRequest> carStartHistoryRequestProvider) {
        return new CarStartHistoryProviderImpl_MembersInjector(
                supertypeInjector, carStartHistoryRequestProvider);
    }
}
