/*
 * Supplies new MsgUnreadCountRequest objects for Dagger. Each get() builds a fresh request, hands
 * it a lazy wrapper over the response provider, then runs the members injector on it before
 * returning.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.MsgUnreadCountResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgUnreadCountRequest_Factory implements Factory<MsgUnreadCountRequest> {
  private final MembersInjector<MsgUnreadCountRequest> membersInjector;

  private final Provider<MsgUnreadCountResponse> responseProvider;

  public MsgUnreadCountRequest_Factory(
      MembersInjector<MsgUnreadCountRequest> membersInjector,
      Provider<MsgUnreadCountResponse> responseProvider) {
    // These null checks only take effect when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public MsgUnreadCountRequest get() {
    // The wrapper calls the provider at most once, on its first get(), and caches the result for
    // this request.
    MsgUnreadCountRequest instance =
        new MsgUnreadCountRequest(DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MsgUnreadCountRequest> create(
      MembersInjector<MsgUnreadCountRequest> membersInjector,
      Provider<MsgUnreadCountResponse> responseProvider) {
    return new MsgUnreadCountRequest_Factory(membersInjector, responseProvider);
  }
}
