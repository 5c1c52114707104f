/*
 * Supplies CarInfoSetRequest objects: get constructs a new request around a DoubleCheckLazy of the
 * CommonResponse provider, then lets the members injector fill any injectable members. Each call
 * yields a separate request, so setter values on one request never reach another.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarInfoSetRequest_Factory
        implements Factory<CarInfoSetRequest> {
    private final MembersInjector<CarInfoSetRequest> membersInjector;
    private final Provider<CommonResponse> responseProvider;

    public CarInfoSetRequest_Factory(
            MembersInjector<CarInfoSetRequest> membersInjector,
            Provider<CommonResponse> responseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
    }

    @Override
    public CarInfoSetRequest get() {
        CarInfoSetRequest instance =
                new CarInfoSetRequest(DoubleCheckLazy.create(responseProvider));
        // Injection runs after construction, so injected members are not yet available inside the
        // constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CarInfoSetRequest> create(
            MembersInjector<CarInfoSetRequest> membersInjector,
            Provider<CommonResponse> responseProvider) {
        return new CarInfoSetRequest_Factory(membersInjector, responseProvider);
    }
}
