/*
 * Dagger factory that hands out a new ResetPasswordRequest on every get(), built with a lazy
 * CommonResponse and then member-injected.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordRequest_Factory implements Factory<ResetPasswordRequest> {
  private final MembersInjector<ResetPasswordRequest> membersInjector;

  private final Provider<CommonResponse> responseProvider;

  public ResetPasswordRequest_Factory(
      MembersInjector<ResetPasswordRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    // These checks run only with assertions on; otherwise a null dependency first surfaces inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public ResetPasswordRequest get() {
    // The response provider is not called here. The lazy wrapper defers that until the request's
    // response is first read, then reuses it.
    ResetPasswordRequest instance =
        new ResetPasswordRequest(DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResetPasswordRequest> create(
      MembersInjector<ResetPasswordRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    return new ResetPasswordRequest_Factory(membersInjector, responseProvider);
  }
}
