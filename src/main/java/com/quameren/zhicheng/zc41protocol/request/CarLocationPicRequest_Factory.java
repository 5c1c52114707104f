/*
 * Dagger factory for CarLocationPicRequest: every get call makes a new request whose response
 * comes from a DoubleCheckLazy over responseProvider, then applies membersInjector before
 * returning it. create is a static shorthand for the constructor that returns the Factory
 * interface type.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CarLocationPicResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarLocationPicRequest_Factory
        implements Factory<CarLocationPicRequest> {
    private final MembersInjector<CarLocationPicRequest> membersInjector;
    private final Provider<CarLocationPicResponse> responseProvider;

    public CarLocationPicRequest_Factory(
            MembersInjector<CarLocationPicRequest> membersInjector,
            Provider<CarLocationPicResponse> responseProvider) {
        // These asserts reject null arguments only when assertions are enabled; otherwise a null
        // is stored and fails later, inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
    }

    @Override
    public CarLocationPicRequest get() {
        CarLocationPicRequest instance =
                new CarLocationPicRequest(DoubleCheckLazy.create(responseProvider));
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CarLocationPicRequest> create(
            MembersInjector<CarLocationPicRequest> membersInjector,
            Provider<CarLocationPicResponse> responseProvider) {
        return new CarLocationPicRequest_Factory(membersInjector, responseProvider);
    }
}
