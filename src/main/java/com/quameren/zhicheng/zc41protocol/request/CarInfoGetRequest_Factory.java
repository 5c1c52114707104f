/*
 * Dagger factory for CarInfoGetRequest: each get call builds a fresh request around a
 * DoubleCheckLazy of the response provider, then runs the members injector on it before returning
 * it. The null checks on the constructor arguments are asserts, so they only take effect when the
 * JVM runs with assertions enabled.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CarInfoGetResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarInfoGetRequest_Factory
        implements Factory<CarInfoGetRequest> {
    private final MembersInjector<CarInfoGetRequest> membersInjector;
    private final Provider<CarInfoGetResponse> responseProvider;

    public CarInfoGetRequest_Factory(
            MembersInjector<CarInfoGetRequest> membersInjector,
            Provider<CarInfoGetResponse> responseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
    }

    @Override
    public CarInfoGetRequest get() {
        // Wrapping the provider delays building the response until the request first calls
        // getResponse, and later calls on that request reuse it.
        CarInfoGetRequest instance =
                new CarInfoGetRequest(DoubleCheckLazy.create(responseProvider));
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CarInfoGetRequest> create(
            MembersInjector<CarInfoGetRequest> membersInjector,
            Provider<CarInfoGetResponse> responseProvider) {
        return new CarInfoGetRequest_Factory(membersInjector, responseProvider);
    }
}
