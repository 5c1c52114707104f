/*
 * Dagger factory for UpdatePasswordRequest. get() creates a new request per call, passing a lazy
 * wrapper over the CommonResponse provider to its constructor and then running the members
 * injector.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordRequest_Factory implements Factory<UpdatePasswordRequest> {
  private final MembersInjector<UpdatePasswordRequest> membersInjector;

  private final Provider<CommonResponse> responseProvider;

  public UpdatePasswordRequest_Factory(
      MembersInjector<UpdatePasswordRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    // These checks are skipped unless the JVM enables assertions.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public UpdatePasswordRequest get() {
    UpdatePasswordRequest instance =
        new UpdatePasswordRequest(DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the constructor; the factory holds both arguments for its whole life
   * and reuses them on each get().
   */
  public static Factory<UpdatePasswordRequest> create(
      MembersInjector<UpdatePasswordRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    return new UpdatePasswordRequest_Factory(membersInjector, responseProvider);
  }
}
