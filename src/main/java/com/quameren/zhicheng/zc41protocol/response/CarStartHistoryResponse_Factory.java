/*
 * Supplies CarStartHistoryResponse instances for injection. get creates one through the
 * package-visible constructor and lets the stored MembersInjector set its injected members before
 * returning it; create builds the factory around a given injector. Every get returns a distinct
 * object.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CarStartHistoryResponse_Factory implements Factory<CarStartHistoryResponse> {
  private final MembersInjector<CarStartHistoryResponse> membersInjector;

  public CarStartHistoryResponse_Factory(MembersInjector<CarStartHistoryResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CarStartHistoryResponse get() {
    CarStartHistoryResponse instance = new CarStartHistoryResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarStartHistoryResponse> create(MembersInjector<CarStartHistoryResponse> membersInjector) {
    return new CarStartHistoryResponse_Factory(membersInjector);
  }
}
