/*
 * Fills a RouteActivity's three injected fields: the loading dialog, the location provider and the
 * route-plan provider. This happens after the AbsActivity injector has handled the inherited
 * fields. The providers are kept from construction and each is asked once per injectMembers call.
 * create is a static form of the constructor, and a null activity throws a NullPointerException
 * before any provider is used.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.RoutePlanProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteActivity_MembersInjector implements MembersInjector<RouteActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<RoutePlanProvider> routePlanProvider;

  public RouteActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RoutePlanProvider> routePlanProvider) {
    // These checks run only when assertions are enabled; without them a null provider is kept and
    // fails at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert routePlanProvider != null;
    this.routePlanProvider = routePlanProvider;
  }

  @Override
  public void injectMembers(RouteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first. The three fields below are the ones RouteActivity's onCreate
    // uses for the dialog and the route search.
    supertypeInjector.injectMembers(instance);
    instance.loadingFragment = loadingFragmentProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.routePlanProvider = routePlanProvider.get();
  }

  public static MembersInjector<RouteActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RoutePlanProvider> routePlanProvider) {
    return new RouteActivity_MembersInjector(
        supertypeInjector, loadingFragmentProvider, locationProvider, routePlanProvider);
  }
}
