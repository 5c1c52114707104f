/*
 * Produces MsgUnreadDetailRequest objects on demand for Dagger. Every get() returns a new instance
 * rather than a shared one, built around a memoizing lazy view of the response provider and then
 * member-injected.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.MsgUnreadDetailResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgUnreadDetailRequest_Factory implements Factory<MsgUnreadDetailRequest> {
  private final MembersInjector<MsgUnreadDetailRequest> membersInjector;

  private final Provider<MsgUnreadDetailResponse> responseProvider;

  public MsgUnreadDetailRequest_Factory(
      MembersInjector<MsgUnreadDetailRequest> membersInjector,
      Provider<MsgUnreadDetailResponse> responseProvider) {
    // Enforced only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public MsgUnreadDetailRequest get() {
    MsgUnreadDetailRequest instance =
        new MsgUnreadDetailRequest(DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MsgUnreadDetailRequest> create(
      MembersInjector<MsgUnreadDetailRequest> membersInjector,
      Provider<MsgUnreadDetailResponse> responseProvider) {
    return new MsgUnreadDetailRequest_Factory(membersInjector, responseProvider);
  }
}
