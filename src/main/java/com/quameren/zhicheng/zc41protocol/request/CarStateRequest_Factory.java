/*
 * Creates CarStateRequest instances: get builds each one around a DoubleCheckLazy of the response
 * provider, so the response is made on first use and then reused. It injects members and returns
 * the request. Each call gives a new request, while the two constructor arguments stay unchanged
 * for the factory's life.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CarStateResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarStateRequest_Factory
        implements Factory<CarStateRequest> {
    private final MembersInjector<CarStateRequest> membersInjector;
    private final Provider<CarStateResponse> responseProvider;

    public CarStateRequest_Factory(
            MembersInjector<CarStateRequest> membersInjector,
            Provider<CarStateResponse> responseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
    }

    @Override
    public CarStateRequest get() {
        // The lazy holder is created here, once per request, so each request has its own.
        CarStateRequest instance =
                new CarStateRequest(DoubleCheckLazy.create(responseProvider));
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CarStateRequest> create(
            MembersInjector<CarStateRequest> membersInjector,
            Provider<CarStateResponse> responseProvider) {
        return new CarStateRequest_Factory(membersInjector, responseProvider);
    }
}
