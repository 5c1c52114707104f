/*
 * Supplies LoginRequest objects to Dagger through the constructor that takes a lazy response; the
 * other constructor is not used here. Each get() gives a new request with its own DoubleCheckLazy
 * over the LoginResponse provider, then runs the members injector on it.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.LoginResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRequest_Factory implements Factory<LoginRequest> {
  private final MembersInjector<LoginRequest> membersInjector;

  private final Provider<LoginResponse> responseProvider;

  public LoginRequest_Factory(
      MembersInjector<LoginRequest> membersInjector, Provider<LoginResponse> responseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public LoginRequest get() {
    // The members injector needs the constructed object, so it can only run after this step.
    LoginRequest instance = new LoginRequest(
        DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginRequest> create(
      MembersInjector<LoginRequest> membersInjector,
      Provider<LoginResponse> responseProvider) {
    return new LoginRequest_Factory(membersInjector, responseProvider);
  }
}
