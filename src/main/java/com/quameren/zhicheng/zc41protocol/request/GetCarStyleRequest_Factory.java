/*
 * Builds GetCarStyleRequest objects for Dagger. Every get() call wraps the GetCarStyleResponse
 * provider in a new DoubleCheckLazy, hands it to the constructor, and then runs the members
 * injector on the result. Each request therefore holds its own cached response once it has been
 * read.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.GetCarStyleResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCarStyleRequest_Factory implements Factory<GetCarStyleRequest> {
  private final MembersInjector<GetCarStyleRequest> membersInjector;

  private final Provider<GetCarStyleResponse> responseProvider;

  public GetCarStyleRequest_Factory(
      MembersInjector<GetCarStyleRequest> membersInjector,
      Provider<GetCarStyleResponse> responseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // The asserts apply only when assertions are enabled. Otherwise a null provider surfaces when
    // the lazy is first read.
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public GetCarStyleRequest get() {
    GetCarStyleRequest instance =
        new GetCarStyleRequest(
            DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCarStyleRequest> create(
      MembersInjector<GetCarStyleRequest> membersInjector,
      Provider<GetCarStyleResponse> responseProvider) {
    return new GetCarStyleRequest_Factory(membersInjector, responseProvider);
  }
}
