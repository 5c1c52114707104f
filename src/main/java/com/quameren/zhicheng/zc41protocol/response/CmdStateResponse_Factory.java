/*
 * Supplies CmdStateResponse instances. get creates one with the package-visible constructor, runs
 * the stored MembersInjector over it and returns it; create is the static way to make the factory
 * from an injector.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CmdStateResponse_Factory implements Factory<CmdStateResponse> {
  private final MembersInjector<CmdStateResponse> membersInjector;

  public CmdStateResponse_Factory(MembersInjector<CmdStateResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CmdStateResponse get() {
    CmdStateResponse instance = new CmdStateResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CmdStateResponse> create(MembersInjector<CmdStateResponse> membersInjector) {
    return new CmdStateResponse_Factory(membersInjector);
  }
}
