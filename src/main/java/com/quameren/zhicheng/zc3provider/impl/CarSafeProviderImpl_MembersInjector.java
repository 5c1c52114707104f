/*
 * Fills the injected field of a CarSafeProviderImpl. The AbsProvider injector runs first, and then
 * the request field gets one CarLocationRequest taken straight from its provider at injection
 * time. create is a static factory that calls the constructor.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.CarLocationRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSafeProviderImpl_MembersInjector
        implements MembersInjector<CarSafeProviderImpl> {
    private final MembersInjector<AbsProvider> supertypeInjector;
    private final Provider<CarLocationRequest> carLocationRequestProvider;

    public CarSafeProviderImpl_MembersInjector(
            MembersInjector<AbsProvider> supertypeInjector,
            Provider<CarLocationRequest> carLocationRequestProvider) {
        // Active only when assertions are enabled in the JVM; otherwise null arguments are stored
        // unchecked.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert carLocationRequestProvider != null;
        this.carLocationRequestProvider = carLocationRequestProvider;
    }

    @Override
    public void injectMembers(CarSafeProviderImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Unlike a Lazy field, the request object is obtained here at once, so it exists as soon
        // as injection finishes.
        instance.carLocationRequest = carLocationRequestProvider.get();
    }

    public static MembersInjector<CarSafeProviderImpl> create(
            MembersInjector<AbsProvider> supertypeInjector,
            Provider<CarLocationRequest> carLocationRequestProvider) {
        return new CarSafeProviderImpl_MembersInjector(
                supertypeInjector, carLocationRequestProvider);
    }
}
