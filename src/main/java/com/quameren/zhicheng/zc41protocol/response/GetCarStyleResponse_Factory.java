/*
 * Supplies GetCarStyleResponse objects to Dagger. Every get call constructs a new instance through
 * the package-private constructor and injects its members before handing it out, so no two callers
 * share a response object.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GetCarStyleResponse_Factory implements Factory<GetCarStyleResponse> {
  private final MembersInjector<GetCarStyleResponse> membersInjector;

  public GetCarStyleResponse_Factory(MembersInjector<GetCarStyleResponse> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GetCarStyleResponse get() {
    GetCarStyleResponse instance = new GetCarStyleResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCarStyleResponse> create(MembersInjector<GetCarStyleResponse> membersInjector) {
    return new GetCarStyleResponse_Factory(membersInjector);
  }
}
