/*
 * Dagger factory that builds a BindImeiRequest around a lazily resolved CommonResponse and then
 * runs member injection on it. Each get() call yields a new request, whose response comes from the
 * provider at most once, on first use.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindImeiRequest_Factory implements Factory<BindImeiRequest> {
  private final MembersInjector<BindImeiRequest> membersInjector;

  private final Provider<CommonResponse> responseProvider;

  public BindImeiRequest_Factory(
      MembersInjector<BindImeiRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public BindImeiRequest get() {
    BindImeiRequest instance =
        new BindImeiRequest(DoubleCheckLazy.create(responseProvider));
    // Member injection runs after construction, so injected members are set before the instance is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindImeiRequest> create(
      MembersInjector<BindImeiRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    return new BindImeiRequest_Factory(membersInjector, responseProvider);
  }
}
