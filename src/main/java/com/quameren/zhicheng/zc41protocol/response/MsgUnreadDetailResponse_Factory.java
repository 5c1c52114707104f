/*
 * Supplies MsgUnreadDetailResponse objects to Dagger. Each get call builds a new instance with the
 * public constructor and then applies the member injector before returning it, so no two callers
 * share a response object.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MsgUnreadDetailResponse_Factory implements Factory<MsgUnreadDetailResponse> {
  private final MembersInjector<MsgUnreadDetailResponse> membersInjector;

  public MsgUnreadDetailResponse_Factory(MembersInjector<MsgUnreadDetailResponse> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MsgUnreadDetailResponse get() {
    MsgUnreadDetailResponse instance = new MsgUnreadDetailResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MsgUnreadDetailResponse> create(MembersInjector<MsgUnreadDetailResponse> membersInjector) {
    return new MsgUnreadDetailResponse_Factory(membersInjector);
  }
}
