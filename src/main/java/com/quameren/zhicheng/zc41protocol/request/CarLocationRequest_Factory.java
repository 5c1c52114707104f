/*
 * Produces CarLocationRequest objects for injection. get creates a new request each time and wraps
 * responseProvider in DoubleCheckLazy, so the response is resolved at most once per request. It
 * then calls injectMembers, so fields and methods marked for injection are filled before the
 * caller receives the request.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CarLocationResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarLocationRequest_Factory
        implements Factory<CarLocationRequest> {
    /**
     * Runs member injection on each new request; it is supplied to the constructor and never
     * replaced.
     */
    private final MembersInjector<CarLocationRequest> membersInjector;
    private final Provider<CarLocationResponse> responseProvider;

    public CarLocationRequest_Factory(
            MembersInjector<CarLocationRequest> membersInjector,
            Provider<CarLocationResponse> responseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
    }

    @Override
    public CarLocationRequest get() {
        CarLocationRequest instance =
                new CarLocationRequest(DoubleCheckLazy.create(responseProvider));
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CarLocationRequest> create(
            MembersInjector<CarLocationRequest> membersInjector,
            Provider<CarLocationResponse> responseProvider) {
        return new CarLocationRequest_Factory(membersInjector, responseProvider);
    }
}
