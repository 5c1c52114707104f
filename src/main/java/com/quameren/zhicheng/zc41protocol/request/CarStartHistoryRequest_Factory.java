/*
 * Builds CarStartHistoryRequest objects: each get call constructs a new request with a
 * DoubleCheckLazy around the response provider, then runs the members injector. Because every call
 * returns a new request, the id and size set on one request stay with that request.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CarStartHistoryResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarStartHistoryRequest_Factory
        implements Factory<CarStartHistoryRequest> {
    private final MembersInjector<CarStartHistoryRequest> membersInjector;
    private final Provider<CarStartHistoryResponse> responseProvider;

    public CarStartHistoryRequest_Factory(
            MembersInjector<CarStartHistoryRequest> membersInjector,
            Provider<CarStartHistoryResponse> responseProvider) {
        // The null checks depend on assertions being enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
    }

    @Override
    public CarStartHistoryRequest get() {
        CarStartHistoryRequest instance =
                new CarStartHistoryRequest(DoubleCheckLazy.create(responseProvider));
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Returns the new factory typed as Factory, so callers depend only on get.
     */
    public static Factory<CarStartHistoryRequest> create(
            MembersInjector<CarStartHistoryRequest> membersInjector,
            Provider<CarStartHistoryResponse> responseProvider) {
        return new CarStartHistoryRequest_Factory(membersInjector, responseProvider);
    }
}
