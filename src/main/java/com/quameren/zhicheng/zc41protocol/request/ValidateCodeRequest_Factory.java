/*
 * Produces ValidateCodeRequest instances for Dagger, typed on ValidateCodeResponse rather than
 * CommonResponse. Each get() makes a new request with a lazy response, then injects its members.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.ValidateCodeResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateCodeRequest_Factory implements Factory<ValidateCodeRequest> {
  private final MembersInjector<ValidateCodeRequest> membersInjector;

  private final Provider<ValidateCodeResponse> responseProvider;

  public ValidateCodeRequest_Factory(
      MembersInjector<ValidateCodeRequest> membersInjector,
      Provider<ValidateCodeResponse> responseProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public ValidateCodeRequest get() {
    // The ValidateCodeResponse is produced on first use and then cached for that request only.
    ValidateCodeRequest instance =
        new ValidateCodeRequest(DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Entry point used to build the factory from its two dependencies.
   */
  public static Factory<ValidateCodeRequest> create(
      MembersInjector<ValidateCodeRequest> membersInjector,
      Provider<ValidateCodeResponse> responseProvider) {
    return new ValidateCodeRequest_Factory(membersInjector, responseProvider);
  }
}
