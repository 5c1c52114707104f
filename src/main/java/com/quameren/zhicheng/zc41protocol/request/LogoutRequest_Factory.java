/*
 * Builds LogoutRequest objects for Dagger. Each get() call wraps the CommonResponse provider in a
 * fresh DoubleCheckLazy, constructs the request with it, and then lets the members injector fill
 * the new object. create() builds the factory from its two dependencies.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRequest_Factory implements Factory<LogoutRequest> {
  private final MembersInjector<LogoutRequest> membersInjector;

  private final Provider<CommonResponse> responseProvider;

  public LogoutRequest_Factory(
      MembersInjector<LogoutRequest> membersInjector, Provider<CommonResponse> responseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Only checked when assertions are on. Otherwise a null is kept and fails when get() runs.
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public LogoutRequest get() {
    LogoutRequest instance =
        new LogoutRequest(DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LogoutRequest> create(
      MembersInjector<LogoutRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    return new LogoutRequest_Factory(membersInjector, responseProvider);
  }
}
