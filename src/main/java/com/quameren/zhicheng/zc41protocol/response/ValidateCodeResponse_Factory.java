/*
 * Supplies ValidateCodeResponse objects to Dagger. Every get call creates a new instance through
 * the public constructor and injects its members before returning it, so no two callers share a
 * response object.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ValidateCodeResponse_Factory implements Factory<ValidateCodeResponse> {
  private final MembersInjector<ValidateCodeResponse> membersInjector;

  public ValidateCodeResponse_Factory(MembersInjector<ValidateCodeResponse> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ValidateCodeResponse get() {
    ValidateCodeResponse instance = new ValidateCodeResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ValidateCodeResponse> create(MembersInjector<ValidateCodeResponse> membersInjector) {
    return new ValidateCodeResponse_Factory(membersInjector);
  }
}
