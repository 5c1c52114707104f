/*
 * Produces GetCarModelRequest objects for Dagger, one per get() call. Each request is constructed
 * with a DoubleCheckLazy around the GetCarModelResponse provider and is then passed to the members
 * injector. The static create() bundles the injector and the provider into a new factory.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.GetCarModelResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCarModelRequest_Factory implements Factory<GetCarModelRequest> {
  private final MembersInjector<GetCarModelRequest> membersInjector;

  private final Provider<GetCarModelResponse> responseProvider;

  public GetCarModelRequest_Factory(
      MembersInjector<GetCarModelRequest> membersInjector,
      Provider<GetCarModelResponse> responseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public GetCarModelRequest get() {
    // Member injection happens after construction, so the members the injector fills are not yet
    // set while the constructor runs.
    GetCarModelRequest instance =
        new GetCarModelRequest(
            DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCarModelRequest> create(
      MembersInjector<GetCarModelRequest> membersInjector,
      Provider<GetCarModelResponse> responseProvider) {
    return new GetCarModelRequest_Factory(membersInjector, responseProvider);
  }
}
