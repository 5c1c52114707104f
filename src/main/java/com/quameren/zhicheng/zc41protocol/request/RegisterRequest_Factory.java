/*
 * Creates RegisterRequest instances for Dagger, a new one per get() call, each wired to a lazy
 * CommonResponse and then passed through the members injector.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRequest_Factory implements Factory<RegisterRequest> {
  private final MembersInjector<RegisterRequest> membersInjector;

  private final Provider<CommonResponse> responseProvider;

  public RegisterRequest_Factory(
      MembersInjector<RegisterRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    // Assertions only; the JVM leaves them disabled unless told otherwise.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public RegisterRequest get() {
    // The lazy wrapper is created per request, so two requests from this factory do not share one
    // cached response unless the provider itself returns a shared object.
    RegisterRequest instance =
        new RegisterRequest(DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterRequest> create(
      MembersInjector<RegisterRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    return new RegisterRequest_Factory(membersInjector, responseProvider);
  }
}
