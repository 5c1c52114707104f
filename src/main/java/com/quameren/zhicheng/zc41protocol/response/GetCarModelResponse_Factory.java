/*
 * Supplies GetCarModelResponse objects to Dagger. Each get builds a new instance with the
 * package-private constructor, then runs the member injector on it before returning it, so no two
 * callers share a response object.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GetCarModelResponse_Factory implements Factory<GetCarModelResponse> {
  private final MembersInjector<GetCarModelResponse> membersInjector;

  public GetCarModelResponse_Factory(MembersInjector<GetCarModelResponse> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GetCarModelResponse get() {
    GetCarModelResponse instance = new GetCarModelResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCarModelResponse> create(MembersInjector<GetCarModelResponse> membersInjector) {
    return new GetCarModelResponse_Factory(membersInjector);
  }
}
