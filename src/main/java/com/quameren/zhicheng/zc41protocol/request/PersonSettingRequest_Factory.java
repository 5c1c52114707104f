/*
 * Dagger factory for PersonSettingRequest. It keeps a members injector and a CommonResponse
 * provider, and get() combines them into a new, fully injected request on every call.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonSettingRequest_Factory implements Factory<PersonSettingRequest> {
  private final MembersInjector<PersonSettingRequest> membersInjector;

  private final Provider<CommonResponse> responseProvider;

  public PersonSettingRequest_Factory(
      MembersInjector<PersonSettingRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    // Only checked when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public PersonSettingRequest get() {
    // DoubleCheckLazy makes the provider run at most once per request, when the response is first
    // asked for, then caches it.
    PersonSettingRequest instance =
        new PersonSettingRequest(DoubleCheckLazy.create(responseProvider));
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonSettingRequest> create(
      MembersInjector<PersonSettingRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    return new PersonSettingRequest_Factory(membersInjector, responseProvider);
  }
}
