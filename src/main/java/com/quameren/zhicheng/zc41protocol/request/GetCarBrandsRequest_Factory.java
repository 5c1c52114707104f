/*
 * Makes a new GetCarBrandsRequest on each get() call for Dagger. The constructor receives a
 * DoubleCheckLazy over the response provider, and the members injector then runs on the finished
 * object. Two requests from this factory do not share a lazy, although both draw on the same
 * provider.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.GetCarBrandsResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCarBrandsRequest_Factory implements Factory<GetCarBrandsRequest> {
  private final MembersInjector<GetCarBrandsRequest> membersInjector;

  private final Provider<GetCarBrandsResponse> responseProvider;

  public GetCarBrandsRequest_Factory(
      MembersInjector<GetCarBrandsRequest> membersInjector,
      Provider<GetCarBrandsResponse> responseProvider) {
    // Checked only when assertions are enabled. Without them, a null slips through until get()
    // uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public GetCarBrandsRequest get() {
    GetCarBrandsRequest instance =
        new GetCarBrandsRequest(
            DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCarBrandsRequest> create(
      MembersInjector<GetCarBrandsRequest> membersInjector,
      Provider<GetCarBrandsResponse> responseProvider) {
    return new GetCarBrandsRequest_Factory(membersInjector, responseProvider);
  }
}
