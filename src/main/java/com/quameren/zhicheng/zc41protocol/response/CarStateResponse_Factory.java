/*
 * Builds CarStateResponse objects. get calls the constructor, runs the kept MembersInjector on the
 * result and returns it, and the static create wraps an injector in a new factory.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CarStateResponse_Factory implements Factory<CarStateResponse> {
  private final MembersInjector<CarStateResponse> membersInjector;

  public CarStateResponse_Factory(MembersInjector<CarStateResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CarStateResponse get() {
    CarStateResponse instance = new CarStateResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarStateResponse> create(MembersInjector<CarStateResponse> membersInjector) {
    return new CarStateResponse_Factory(membersInjector);
  }
}
