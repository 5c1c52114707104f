/*
 * Produces CarLocationPicResponse instances. get constructs one, passes it through the stored
 * MembersInjector so its injected members are set, and returns it; create builds the factory from
 * an injector. The constructor's assert checks for null only when assertions are enabled.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CarLocationPicResponse_Factory implements Factory<CarLocationPicResponse> {
  private final MembersInjector<CarLocationPicResponse> membersInjector;

  public CarLocationPicResponse_Factory(MembersInjector<CarLocationPicResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CarLocationPicResponse get() {
    CarLocationPicResponse instance = new CarLocationPicResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarLocationPicResponse> create(MembersInjector<CarLocationPicResponse> membersInjector) {
    return new CarLocationPicResponse_Factory(membersInjector);
  }
}
