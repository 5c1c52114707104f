/*
 * Builds GetCarBrandResponse objects on demand. get calls the package-visible constructor, lets
 * the kept MembersInjector fill injected members and returns the new object, while the static
 * create wraps an injector in a factory.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GetCarBrandResponse_Factory implements Factory<GetCarBrandResponse> {
  private final MembersInjector<GetCarBrandResponse> membersInjector;

  public GetCarBrandResponse_Factory(MembersInjector<GetCarBrandResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GetCarBrandResponse get() {
    GetCarBrandResponse instance = new GetCarBrandResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCarBrandResponse> create(MembersInjector<GetCarBrandResponse> membersInjector) {
    return new GetCarBrandResponse_Factory(membersInjector);
  }
}
