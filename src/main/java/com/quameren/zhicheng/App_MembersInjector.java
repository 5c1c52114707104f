/*
 * Dagger member injector for App. It holds providers for the auth and analytics fields and fills
 * those fields in after the Application supertype injector has run. create builds an instance from
 * the same three arguments as the constructor.
 */
package com.quameren.zhicheng;

import android.app.Application;

import com.quameren.zhicheng.zc3provider.AnalyticsProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final MembersInjector<Application> supertypeInjector;
  private final Provider< UserAuthProvider > userAuthProvider;
  private final Provider< AnalyticsProvider > analyticsProvider;

  public App_MembersInjector(MembersInjector<Application> supertypeInjector, Provider< UserAuthProvider > userAuthProvider, Provider< AnalyticsProvider > analyticsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert userAuthProvider != null;
    this.userAuthProvider = userAuthProvider;  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;  
  }

  @Override
  public void injectMembers(App instance) {  
    // Rejects null before any injection starts, so no field is ever left half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first; then each field takes a fresh get() from its provider,
    // and the provider's scope decides whether that object is shared.
    supertypeInjector.injectMembers(instance);  
    instance.userAuthProvider = userAuthProvider.get();  
    instance.analyticsProvider = analyticsProvider.get();  
  }

  public static MembersInjector<App> create(MembersInjector<Application> supertypeInjector, Provider< UserAuthProvider > userAuthProvider, Provider< AnalyticsProvider > analyticsProvider) {  
    return new App_MembersInjector(supertypeInjector, userAuthProvider, analyticsProvider);
  }
}
