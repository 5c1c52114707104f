/*
 * Supplies BurglarAlarmInfoGetResponse instances for injection. get builds one with the
 * no-argument constructor, then hands it to the stored MembersInjector so its injected fields are
 * filled before it is returned. create is the static entry that wraps a given injector, and each
 * call to get yields a new instance.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BurglarAlarmInfoGetResponse_Factory implements Factory<BurglarAlarmInfoGetResponse> {
  private final MembersInjector<BurglarAlarmInfoGetResponse> membersInjector;

  public BurglarAlarmInfoGetResponse_Factory(MembersInjector<BurglarAlarmInfoGetResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BurglarAlarmInfoGetResponse get() {
    BurglarAlarmInfoGetResponse instance = new BurglarAlarmInfoGetResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BurglarAlarmInfoGetResponse> create(MembersInjector<BurglarAlarmInfoGetResponse> membersInjector) {
    return new BurglarAlarmInfoGetResponse_Factory(membersInjector);
  }
}
