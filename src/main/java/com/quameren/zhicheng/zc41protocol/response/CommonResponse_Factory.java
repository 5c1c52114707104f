/*
 * Produces CommonResponse objects. get makes one via the package-visible constructor, passes it to
 * the stored MembersInjector to fill injected members, then returns it; create wraps an injector
 * in a new factory.
 */
package com.quameren.zhicheng.zc41protocol.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommonResponse_Factory implements Factory<CommonResponse> {
  private final MembersInjector<CommonResponse> membersInjector;

  public CommonResponse_Factory(MembersInjector<CommonResponse> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommonResponse get() {
    CommonResponse instance = new CommonResponse();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommonResponse> create(MembersInjector<CommonResponse> membersInjector) {
    return new CommonResponse_Factory(membersInjector);
  }
}
