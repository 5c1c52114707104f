/*
 * Supplies CmdHornLightRequest objects: each get call constructs a request around a
 * DoubleCheckLazy of the CmdResponse provider, applies the members injector and returns the new
 * instance. create is a static shorthand for the constructor.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CmdResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmdHornLightRequest_Factory
        implements Factory<CmdHornLightRequest> {
    /**
     * Holds the injector for the request's injectable members; get calls it after construction, so
     * those members are filled before the request is returned.
     */
    private final MembersInjector<CmdHornLightRequest> membersInjector;
    private final Provider<CmdResponse> responseProvider;

    public CmdHornLightRequest_Factory(
            MembersInjector<CmdHornLightRequest> membersInjector,
            Provider<CmdResponse> responseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
    }

    @Override
    public CmdHornLightRequest get() {
        CmdHornLightRequest instance =
                new CmdHornLightRequest(DoubleCheckLazy.create(responseProvider));
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CmdHornLightRequest> create(
            MembersInjector<CmdHornLightRequest> membersInjector,
            Provider<CmdResponse> responseProvider) {
        return new CmdHornLightRequest_Factory(membersInjector, responseProvider);
    }
}
