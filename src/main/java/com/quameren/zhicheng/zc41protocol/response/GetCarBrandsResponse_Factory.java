/*
 * Supplies GetCarBrandsResponse objects to Dagger. Each get call creates a fresh instance through
 * the package-private constructor and then applies the member injector, so no two callers share a
 * response object.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GetCarBrandsResponse_Factory implements Factory<GetCarBrandsResponse> {
  private final MembersInjector<GetCarBrandsResponse> membersInjector;

  public GetCarBrandsResponse_Factory(MembersInjector<GetCarBrandsResponse> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GetCarBrandsResponse get() {
    GetCarBrandsResponse instance = new GetCarBrandsResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCarBrandsResponse> create(MembersInjector<GetCarBrandsResponse> membersInjector) {
    return new GetCarBrandsResponse_Factory(membersInjector);
  }
}
