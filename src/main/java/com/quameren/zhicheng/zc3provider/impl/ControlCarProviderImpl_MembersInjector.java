/*
 * Fills the injectable fields of a ControlCarProviderImpl from Providers handed in at
 * construction. injectMembers first runs the AbsProvider injector. It then wraps each
 * command-request provider in a DoubleCheckLazy and stores it. Last, it calls the car-state
 * provider once, so that field holds a concrete request. The injector keeps no per-target state,
 * so one instance can fill any number of targets; create is the static factory that builds it.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.CarStateRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdEngineRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdHornLightRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdLockRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdStateRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdTrunkRequest;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class ControlCarProviderImpl_MembersInjector implements MembersInjector<ControlCarProviderImpl> {
  private final MembersInjector<AbsProvider> supertypeInjector;
  private final Provider<CmdEngineRequest> cmdEngineRequestProvider;
  private final Provider<CmdLockRequest> cmdLockRequestProvider;
  private final Provider<CmdHornLightRequest> cmdHornLightRequestProvider;
  private final Provider<CmdTrunkRequest> cmdTrunkRequestProvider;
  private final Provider<CmdStateRequest> cmdStateRequestProvider;
  private final Provider<CarStateRequest> carStateRequestProvider;

  public ControlCarProviderImpl_MembersInjector(MembersInjector<AbsProvider> supertypeInjector,
      Provider<CmdEngineRequest> cmdEngineRequestProvider,
      Provider<CmdLockRequest> cmdLockRequestProvider,
      Provider<CmdHornLightRequest> cmdHornLightRequestProvider,
      Provider<CmdTrunkRequest> cmdTrunkRequestProvider,
      Provider<CmdStateRequest> cmdStateRequestProvider,
      Provider<CarStateRequest> carStateRequestProvider) {  
    // These asserts only run when the VM has assertions enabled. Otherwise a null Provider is
    // stored and fails later, in injectMembers or in a Lazy's get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert cmdEngineRequestProvider != null;
    this.cmdEngineRequestProvider = cmdEngineRequestProvider;
    assert cmdLockRequestProvider != null;
    this.cmdLockRequestProvider = cmdLockRequestProvider;
    assert cmdHornLightRequestProvider != null;
    this.cmdHornLightRequestProvider = cmdHornLightRequestProvider;
    assert cmdTrunkRequestProvider != null;
    this.cmdTrunkRequestProvider = cmdTrunkRequestProvider;
    assert cmdStateRequestProvider != null;
    this.cmdStateRequestProvider = cmdStateRequestProvider;
    assert carStateRequestProvider != null;
    this.carStateRequestProvider = carStateRequestProvider;
  }

  @Override
  public void injectMembers(ControlCarProviderImpl instance) {
    // Rejects a null target before any field is touched, so a failed call leaves nothing
    // half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so whatever AbsProvider injects is in place before the
    // subclass fields are set.
    supertypeInjector.injectMembers(instance);
    // DoubleCheckLazy calls the provider only on the first get() and returns that same instance on
    // every later call. ControlCarProviderImpl depends on this so that its cancel methods hit the
    // requests it executed.
    instance.cmdEngineRequest = DoubleCheckLazy.create(cmdEngineRequestProvider);
    instance.cmdLockRequest = DoubleCheckLazy.create(cmdLockRequestProvider);
    instance.cmdHornLightRequest = DoubleCheckLazy.create(cmdHornLightRequestProvider);
    instance.cmdTrunkRequest = DoubleCheckLazy.create(cmdTrunkRequestProvider);
    instance.cmdStateRequest = DoubleCheckLazy.create(cmdStateRequestProvider);
    // Resolved eagerly: the provider is called exactly once per injection, and the result is
    // stored directly instead of behind a Lazy.
    instance.carStateRequest = carStateRequestProvider.get();
  }

  public static MembersInjector<ControlCarProviderImpl> create(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<CmdEngineRequest> cmdEngineRequestProvider,
      Provider<CmdLockRequest> cmdLockRequestProvider,
      Provider<CmdHornLightRequest> cmdHornLightRequestProvider,
      Provider<CmdTrunkRequest> cmdTrunkRequestProvider,
      Provider<CmdStateRequest> cmdStateRequestProvider,
      Provider<CarStateRequest> carStateRequestProvider) {  
    return new ControlCarProviderImpl_MembersInjector(supertypeInjector,
        cmdEngineRequestProvider, cmdLockRequestProvider, cmdHornLightRequestProvider,
        cmdTrunkRequestProvider, cmdStateRequestProvider, carStateRequestProvider);
  }
}
