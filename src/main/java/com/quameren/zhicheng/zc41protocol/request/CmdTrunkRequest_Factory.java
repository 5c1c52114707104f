/*
 * Supplies a new CmdTrunkRequest to Dagger on each get() call. Each instance gets its own
 * DoubleCheckLazy around the CmdResponse provider, so the provider is first called when that lazy
 * is first read, and its result is kept for that request only.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CmdResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmdTrunkRequest_Factory implements Factory<CmdTrunkRequest> {
  private final MembersInjector<CmdTrunkRequest> membersInjector;

  private final Provider<CmdResponse> responseProvider;

  public CmdTrunkRequest_Factory(
      MembersInjector<CmdTrunkRequest> membersInjector, Provider<CmdResponse> responseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public CmdTrunkRequest get() {
    // Construction has to come first, because injectMembers needs an existing object to fill.
    CmdTrunkRequest instance =
        new CmdTrunkRequest(DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CmdTrunkRequest> create(
      MembersInjector<CmdTrunkRequest> membersInjector,
      Provider<CmdResponse> responseProvider) {
    return new CmdTrunkRequest_Factory(membersInjector, responseProvider);
  }
}
