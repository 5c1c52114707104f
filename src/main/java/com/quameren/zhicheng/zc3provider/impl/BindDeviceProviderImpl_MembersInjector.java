/*
 * Dagger members injector for BindDeviceProviderImpl: injectMembers first applies the AbsProvider
 * injector to the instance, then fills the bindImeiRequest field with a DoubleCheckLazy over the
 * BindImeiRequest provider, so no request is built until that field's get() is first called.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.BindImeiRequest;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class BindDeviceProviderImpl_MembersInjector
    implements MembersInjector<BindDeviceProviderImpl> {
  private final MembersInjector<AbsProvider> supertypeInjector;
  private final Provider<BindImeiRequest> bindImeiRequestProvider;

  public BindDeviceProviderImpl_MembersInjector(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<BindImeiRequest> bindImeiRequestProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bindImeiRequestProvider != null;
    this.bindImeiRequestProvider = bindImeiRequestProvider;
  }

  @Override
  public void injectMembers(BindDeviceProviderImpl instance) {
    // Injecting into null is rejected up front so neither the supertype nor the field step runs on
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new lazy wrapper is made per injected instance; it calls the provider once, on its first
    // get(), and returns that result afterwards.
    instance.bindImeiRequest = DoubleCheckLazy.create(bindImeiRequestProvider);
  }

  public static MembersInjector<BindDeviceProviderImpl> create(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<BindImeiRequest> bindImeiRequestProvider) {
    return new BindDeviceProviderImpl_MembersInjector(supertypeInjector, bindImeiRequestProvider);
  }
}
