/*
 * Fills the injected field of a CarLocationPicProviderImpl. It runs the AbsProvider injector first
 * and then wraps the request provider in a DoubleCheckLazy, so no CarLocationPicRequest is built
 * until the provider's first get(). create is a static factory that calls the constructor.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.CarLocationPicRequest;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class CarLocationPicProviderImpl_MembersInjector
        implements MembersInjector<CarLocationPicProviderImpl> {
    private final MembersInjector<AbsProvider> supertypeInjector;
    private final Provider<CarLocationPicRequest> carLocationPicRequestProvider;

    public CarLocationPicProviderImpl_MembersInjector(
            MembersInjector<AbsProvider> supertypeInjector,
            Provider<CarLocationPicRequest> carLocationPicRequestProvider) {
        // These asserts check only when the JVM runs with assertions enabled; otherwise a null
        // argument is stored as is.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert carLocationPicRequestProvider != null;
        this.carLocationPicRequestProvider = carLocationPicRequestProvider;
    }

    @Override
    public void injectMembers(CarLocationPicProviderImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, so AbsProvider's fields are set before the
        // subclass field.
        supertypeInjector.injectMembers(instance);
        // DoubleCheckLazy calls the provider once, on the first get(), and hands back that same
        // instance afterwards.
        instance.carLocationPicRequest = DoubleCheckLazy.create(carLocationPicRequestProvider);
    }

    public static MembersInjector<CarLocationPicProviderImpl> create(
            MembersInjector<AbsProvider> supertypeInjector,
            Provider<CarLocationPicRequest> carLocationPicRequestProvider) {
        return new CarLocationPicProviderImpl_MembersInjector(
                supertypeInjector, carLocationPicRequestProvider);
    }
}
