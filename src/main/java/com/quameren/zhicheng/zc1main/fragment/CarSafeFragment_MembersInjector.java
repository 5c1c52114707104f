/*
 * Fills a CarSafeFragment's injected fields from a set of Providers, one Provider per field. The
 * create factory or the constructor takes the injector for AbsFragment plus eight Providers and
 * keeps them. Each injectMembers call first lets the AbsFragment injector fill the inherited
 * fields, then calls get() on each Provider and assigns the result to the matching field. The
 * injector holds no per-fragment state, so one instance can inject any number of fragments.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc2processor.safe.CarSafeProcessor;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.MapProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSafeFragment_MembersInjector
    implements MembersInjector<CarSafeFragment> {
  /**
   * Fills the fields declared in AbsFragment, so this injector only has to handle the fields that
   * CarSafeFragment adds.
   */
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;
  private final Provider<CarSafeProcessor> carSafeProcessorProvider;
  private final Provider<MapProvider> mapProvider;
  private final Provider<MessageProvider> messageProvider;
  private final Provider<BindDeviceProvider> bindDeviceProvider;
  private final Provider<UserAuthProvider> userAuthProvider;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<NetworkConnectProvider> networkConnectProvider;

  /**
   * Keeps every argument in the order given, and injectMembers depends on this pairing: each
   * Provider must supply the type of the fragment field it is assigned to.
   */
  public CarSafeFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<CarSafeProcessor> carSafeProcessorProvider,
      Provider<MapProvider> mapProvider,
      Provider<MessageProvider> messageProvider,
      Provider<BindDeviceProvider> bindDeviceProvider,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NetworkConnectProvider> networkConnectProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null Provider is
    // stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;  
    assert carSafeProcessorProvider != null;
    this.carSafeProcessorProvider = carSafeProcessorProvider;  
    assert mapProvider != null;
    this.mapProvider = mapProvider;  
    assert messageProvider != null;
    this.messageProvider = messageProvider;  
    assert bindDeviceProvider != null;
    this.bindDeviceProvider = bindDeviceProvider;  
    assert userAuthProvider != null;
    this.userAuthProvider = userAuthProvider;  
    assert locationProvider != null;
    this.locationProvider = locationProvider;  
    assert networkConnectProvider != null;
    this.networkConnectProvider = networkConnectProvider;
  }

  @Override
  public void injectMembers(CarSafeFragment instance) {
    // A null fragment is rejected up front, before the AbsFragment injector or any Provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first, so by the time this fragment's own fields are set,
    // everything from AbsFragment is already in place.
    supertypeInjector.injectMembers(instance);
    // Each field gets whatever get() returns right now, so whether fragments share an instance
    // depends on how that Provider is scoped.
    instance.loadingFragment = loadingFragmentProvider.get();
    instance.carSafeProcessor = carSafeProcessorProvider.get();
    instance.mapProvider = mapProvider.get();
    instance.messageProvider = messageProvider.get();
    instance.bindDeviceProvider = bindDeviceProvider.get();
    instance.userAuthProvider = userAuthProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.networkConnectProvider = networkConnectProvider.get();
  }

  /**
   * Builds the injector with the same argument order as the constructor.
   */
  public static MembersInjector<CarSafeFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<CarSafeProcessor> carSafeProcessorProvider,
      Provider<MapProvider> mapProvider,
      Provider<MessageProvider> messageProvider,
      Provider<BindDeviceProvider> bindDeviceProvider,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NetworkConnectProvider> networkConnectProvider) {    return new CarSafeFragment_MembersInjector(supertypeInjector, loadingFragmentProvider, carSafeProcessorProvider, mapProvider, messageProvider, bindDeviceProvider, userAuthProvider, locationProvider, networkConnectProvider);
  }
}
