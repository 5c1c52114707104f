/*
 * Builds CmdStateRequest instances for Dagger. Each get() wraps the response provider in a
 * DoubleCheckLazy, passes that lazy to the constructor, and then runs the members injector on the
 * new object. The static create() wires the two dependencies into a factory.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CmdStateResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmdStateRequest_Factory implements Factory<CmdStateRequest> {
  private final MembersInjector<CmdStateRequest> membersInjector;

  private final Provider<CmdStateResponse> responseProvider;

  public CmdStateRequest_Factory(
      MembersInjector<CmdStateRequest> membersInjector,
      Provider<CmdStateResponse> responseProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null is stored and
    // surfaces as a NullPointerException only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public CmdStateRequest get() {
    CmdStateRequest instance =
        new CmdStateRequest(
            DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CmdStateRequest> create(
      MembersInjector<CmdStateRequest> membersInjector,
      Provider<CmdStateResponse> responseProvider) {
    return new CmdStateRequest_Factory(membersInjector, responseProvider);
  }
}
