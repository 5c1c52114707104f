/*
 * Supplies MsgUnreadCountResponse objects to Dagger. Every get call constructs a new instance
 * through the public constructor and runs the member injector on it before returning it, so no two
 * callers share a response object.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MsgUnreadCountResponse_Factory implements Factory<MsgUnreadCountResponse> {
  private final MembersInjector<MsgUnreadCountResponse> membersInjector;

  public MsgUnreadCountResponse_Factory(MembersInjector<MsgUnreadCountResponse> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MsgUnreadCountResponse get() {
    MsgUnreadCountResponse instance = new MsgUnreadCountResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MsgUnreadCountResponse> create(MembersInjector<MsgUnreadCountResponse> membersInjector) {
    return new MsgUnreadCountResponse_Factory(membersInjector);
  }
}
