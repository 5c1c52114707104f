/*
 * Creates MsgDeleteByIdRequest objects for Dagger, one per get() call, each holding its own
 * DoubleCheckLazy over the CommonResponse provider. After construction the members injector runs
 * on the new request. The static create() pairs the injector and the provider into a factory.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgDeleteByIdRequest_Factory implements Factory<MsgDeleteByIdRequest> {
  private final MembersInjector<MsgDeleteByIdRequest> membersInjector;

  private final Provider<CommonResponse> responseProvider;

  public MsgDeleteByIdRequest_Factory(
      MembersInjector<MsgDeleteByIdRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public MsgDeleteByIdRequest get() {
    // The provider is not called here. The lazy calls it on first read and returns the kept
    // response after that.
    MsgDeleteByIdRequest instance =
        new MsgDeleteByIdRequest(DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MsgDeleteByIdRequest> create(
      MembersInjector<MsgDeleteByIdRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    return new MsgDeleteByIdRequest_Factory(membersInjector, responseProvider);
  }
}
