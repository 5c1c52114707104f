/*
 * Supplies LoginResponse objects to Dagger. Each get call creates a new instance with the public
 * constructor and then applies the member injector, so no two callers share a response object.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoginResponse_Factory implements Factory<LoginResponse> {
  private final MembersInjector<LoginResponse> membersInjector;

  public LoginResponse_Factory(MembersInjector<LoginResponse> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginResponse get() {
    LoginResponse instance = new LoginResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginResponse> create(MembersInjector<LoginResponse> membersInjector) {
    return new LoginResponse_Factory(membersInjector);
  }
}
