/*
 * Creates GetCarBrandRequest objects for Dagger. get() builds each request around a
 * DoubleCheckLazy of the GetCarBrandResponse provider, then lets the members injector fill any
 * injectable members. create() is the static way to get the factory from the two dependencies.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.GetCarBrandResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCarBrandRequest_Factory implements Factory<GetCarBrandRequest> {
  private final MembersInjector<GetCarBrandRequest> membersInjector;

  private final Provider<GetCarBrandResponse> responseProvider;

  public GetCarBrandRequest_Factory(
      MembersInjector<GetCarBrandRequest> membersInjector,
      Provider<GetCarBrandResponse> responseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public GetCarBrandRequest get() {
    // The lazy puts off calling the provider until the response is first needed. Later reads
    // return that same cached response.
    GetCarBrandRequest instance =
        new GetCarBrandRequest(
            DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCarBrandRequest> create(
      MembersInjector<GetCarBrandRequest> membersInjector,
      Provider<GetCarBrandResponse> responseProvider) {
    return new GetCarBrandRequest_Factory(membersInjector, responseProvider);
  }
}
