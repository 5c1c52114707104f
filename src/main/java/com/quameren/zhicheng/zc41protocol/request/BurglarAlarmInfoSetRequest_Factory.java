package com.quameren.zhicheng.zc41protocol.request;

import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory producing a new BurglarAlarmInfoSetRequest per get() call, around a lazily
 * resolved CommonResponse. The response provider is consulted at most once per request, on first
 * access. Member injection then completes the instance before it is returned.
 */
public final class BurglarAlarmInfoSetRequest_Factory implements Factory<BurglarAlarmInfoSetRequest> {
  private final MembersInjector<BurglarAlarmInfoSetRequest> membersInjector;

  private final Provider<CommonResponse> responseProvider;

  public BurglarAlarmInfoSetRequest_Factory(
      MembersInjector<BurglarAlarmInfoSetRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    // Checked only when JVM assertions are enabled; otherwise null dependencies are stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
  }

  @Override
  public BurglarAlarmInfoSetRequest get() {
    // DoubleCheckLazy defers and caches the provider call, so the response is created only when
    // getResponse first asks for it.
    BurglarAlarmInfoSetRequest instance =
        new BurglarAlarmInfoSetRequest(DoubleCheckLazy.create(responseProvider));
    // Runs after construction, so injected members are populated before the caller sees the
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<BurglarAlarmInfoSetRequest> create(
      MembersInjector<BurglarAlarmInfoSetRequest> membersInjector,
      Provider<CommonResponse> responseProvider) {
    return new BurglarAlarmInfoSetRequest_Factory(membersInjector, responseProvider);
  }
}
