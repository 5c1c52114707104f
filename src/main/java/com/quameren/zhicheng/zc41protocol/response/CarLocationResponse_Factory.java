/*
 * Hands out CarLocationResponse objects. Each get call makes a new one with the public
 * constructor, lets the held MembersInjector fill its injected members and returns it; create
 * wraps an injector in a new factory.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CarLocationResponse_Factory implements Factory<CarLocationResponse> {
  private final MembersInjector<CarLocationResponse> membersInjector;

  public CarLocationResponse_Factory(MembersInjector<CarLocationResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CarLocationResponse get() {
    CarLocationResponse instance = new CarLocationResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarLocationResponse> create(MembersInjector<CarLocationResponse> membersInjector) {
    return new CarLocationResponse_Factory(membersInjector);
  }
}
