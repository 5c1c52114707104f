/*
 * Creates CarInfoGetResponse objects on request. get calls the package-visible constructor, runs
 * the held MembersInjector over the new object and returns it, while create wraps an injector in a
 * new factory.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CarInfoGetResponse_Factory implements Factory<CarInfoGetResponse> {
  private final MembersInjector<CarInfoGetResponse> membersInjector;

  public CarInfoGetResponse_Factory(MembersInjector<CarInfoGetResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CarInfoGetResponse get() {
    CarInfoGetResponse instance = new CarInfoGetResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarInfoGetResponse> create(MembersInjector<CarInfoGetResponse> membersInjector) {
    return new CarInfoGetResponse_Factory(membersInjector);
  }
}
