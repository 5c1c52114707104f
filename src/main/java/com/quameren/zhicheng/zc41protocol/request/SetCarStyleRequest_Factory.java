/*
 * Builds SetCarStyleRequest objects for Dagger. Each get() call constructs one with a memoizing
 * lazy CommonResponse, injects its members and returns it, so callers never receive the same
 * request twice.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCarStyleRequest_Factory implements Factory<SetCarStyleRequest> {
  private final MembersInjector<SetCarStyleRequest> membersInjector;

  private final Provider<CommonResponse> responseProvider;

  public SetCarStyleRequest_Factory(
      MembersInjector<SetCarStyleRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    // Enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public SetCarStyleRequest get() {
    SetCarStyleRequest instance =
        new SetCarStyleRequest(DoubleCheckLazy.create(responseProvider));
    // Runs after construction, so anything the injector sets is available to callers but not to
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SetCarStyleRequest> create(
      MembersInjector<SetCarStyleRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    return new SetCarStyleRequest_Factory(membersInjector, responseProvider);
  }
}
