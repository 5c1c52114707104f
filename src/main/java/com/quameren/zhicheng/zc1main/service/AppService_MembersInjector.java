/*
 * Dagger members injector for AppService. The constructor keeps the supertype injector and three
 * providers. injectMembers rejects null, runs the AbsService injector, then fills the location,
 * network and login fields by calling get() on each provider. Nothing is lazy here, so all three
 * dependencies exist once injection returns. The static create method is the factory the generated
 * component uses.
 */
package com.quameren.zhicheng.zc1main.service;

import com.quameren.zhicheng.zc1main.abs.AbsService;
import com.quameren.zhicheng.zc2processor.login.LoginProcessor;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppService_MembersInjector implements MembersInjector<AppService> {
  private final MembersInjector<AbsService> supertypeInjector;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<NetworkConnectProvider> networkConnectProvider;
  private final Provider<LoginProcessor> loginProcessorProvider;

  public AppService_MembersInjector(
      MembersInjector<AbsService> supertypeInjector,
      Provider<LocationProvider> locationProvider,
      Provider<NetworkConnectProvider> networkConnectProvider,
      Provider<LoginProcessor> loginProcessorProvider) {
    // The asserts check only when assertions are enabled; without them a null provider surfaces as
    // a NullPointerException on get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert networkConnectProvider != null;
    this.networkConnectProvider = networkConnectProvider;
    assert loginProcessorProvider != null;
    this.loginProcessorProvider = loginProcessorProvider;
  }

  @Override
  public void injectMembers(AppService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so base-class state exists before this class's fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.locationProvider = locationProvider.get();
    instance.networkConnectProvider = networkConnectProvider.get();
    instance.loginProcessor = loginProcessorProvider.get();
  }

  public static MembersInjector<AppService> create(
      MembersInjector<AbsService> supertypeInjector,
      Provider<LocationProvider> locationProvider,
      Provider<NetworkConnectProvider> networkConnectProvider,
      Provider<LoginProcessor> loginProcessorProvider) {
    return new AppService_MembersInjector(
        supertypeInjector, locationProvider, networkConnectProvider, loginProcessorProvider);
  }
}
