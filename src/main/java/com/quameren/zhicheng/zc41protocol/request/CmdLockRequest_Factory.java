/*
 * Creates CmdLockRequest instances: get builds a new request from a DoubleCheckLazy over
 * responseProvider, runs membersInjector on it and returns it. Each call therefore gives a
 * separate request with its own flag.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CmdResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmdLockRequest_Factory
        implements Factory<CmdLockRequest> {
    private final MembersInjector<CmdLockRequest> membersInjector;
    private final Provider<CmdResponse> responseProvider;

    public CmdLockRequest_Factory(
            MembersInjector<CmdLockRequest> membersInjector,
            Provider<CmdResponse> responseProvider) {
        // Arguments are checked for null only when assertions are enabled; otherwise a null only
        // shows up when get runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
    }

    @Override
    public CmdLockRequest get() {
        CmdLockRequest instance =
                new CmdLockRequest(DoubleCheckLazy.create(responseProvider));
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CmdLockRequest> create(
            MembersInjector<CmdLockRequest> membersInjector,
            Provider<CmdResponse> responseProvider) {
        return new CmdLockRequest_Factory(membersInjector, responseProvider);
    }
}
