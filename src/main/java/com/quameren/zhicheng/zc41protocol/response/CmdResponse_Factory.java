/*
 * Creates CmdResponse objects for injection. get builds one through the package-visible
 * constructor and lets the held MembersInjector set injected members before returning it; create
 * wraps an injector in a factory.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CmdResponse_Factory implements Factory<CmdResponse> {
  private final MembersInjector<CmdResponse> membersInjector;

  public CmdResponse_Factory(MembersInjector<CmdResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CmdResponse get() {
    CmdResponse instance = new CmdResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CmdResponse> create(MembersInjector<CmdResponse> membersInjector) {
    return new CmdResponse_Factory(membersInjector);
  }
}
