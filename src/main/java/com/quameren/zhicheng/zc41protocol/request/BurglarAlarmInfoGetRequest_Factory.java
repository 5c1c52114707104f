/*
 * Dagger factory producing a new BurglarAlarmInfoGetRequest per get() call, wrapped around a
 * lazily resolved CommonResponse. The response is memoized, so the provider is asked at most once
 * per request, on first access. Member injection then fills any injected members before the
 * instance is handed out.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BurglarAlarmInfoGetRequest_Factory implements Factory<BurglarAlarmInfoGetRequest> {
  private final MembersInjector<BurglarAlarmInfoGetRequest> membersInjector;

  private final Provider<CommonResponse> responseProvider;

  public BurglarAlarmInfoGetRequest_Factory(
      MembersInjector<BurglarAlarmInfoGetRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    // Checked only when JVM assertions are enabled; otherwise null dependencies are stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public BurglarAlarmInfoGetRequest get() {
    // DoubleCheckLazy defers and caches the provider call, so constructing the request does not
    // build the response yet.
    BurglarAlarmInfoGetRequest instance =
        new BurglarAlarmInfoGetRequest(DoubleCheckLazy.create(responseProvider));
    // Runs after the constructor, so injected members are set before the instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<BurglarAlarmInfoGetRequest> create(
      MembersInjector<BurglarAlarmInfoGetRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    return new BurglarAlarmInfoGetRequest_Factory(membersInjector, responseProvider);
  }
}
