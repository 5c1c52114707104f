/*
 * Dagger factory for CmdEngineRequest: get creates a new request whose CmdResponse comes from a
 * DoubleCheckLazy over responseProvider, runs membersInjector on it and returns it.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CmdResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmdEngineRequest_Factory
        implements Factory<CmdEngineRequest> {
    private final MembersInjector<CmdEngineRequest> membersInjector;
    private final Provider<CmdResponse> responseProvider;

    public CmdEngineRequest_Factory(
            MembersInjector<CmdEngineRequest> membersInjector,
            Provider<CmdResponse> responseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
    }

    @Override
    public CmdEngineRequest get() {
        // Because the lazy resolves the response only once per request, the dev and cmd that
        // getResponse writes stay on one object for that request.
        CmdEngineRequest instance =
                new CmdEngineRequest(DoubleCheckLazy.create(responseProvider));
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CmdEngineRequest> create(
            MembersInjector<CmdEngineRequest> membersInjector,
            Provider<CmdResponse> responseProvider) {
        return new CmdEngineRequest_Factory(membersInjector, responseProvider);
    }
}
