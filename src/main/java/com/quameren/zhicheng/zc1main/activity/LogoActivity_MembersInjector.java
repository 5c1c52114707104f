/*
 * Injects a LogoActivity. The AbsActivity injector runs first, then the analytics provider and the
 * logo processor are each fetched once from their providers and assigned to the activity's fields.
 * The constructor checks its dependencies with asserts, which only run when JVM assertions are
 * enabled. The static create method is a factory that forwards to the constructor.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc2processor.logo.LogoProcessor;
import com.quameren.zhicheng.zc3provider.AnalyticsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoActivity_MembersInjector implements MembersInjector<LogoActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<AnalyticsProvider> analyticsProvider;
  private final Provider<LogoProcessor> logoProcessorProvider;

  public LogoActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<LogoProcessor> logoProcessorProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert logoProcessorProvider != null;
    this.logoProcessorProvider = logoProcessorProvider;
  }

  @Override
  public void injectMembers(LogoActivity instance) {
    // A null target is rejected before the superclass injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AbsActivity's members are filled before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.analyticsProvider = analyticsProvider.get();
    // The processor must be set before LogoActivity's createProcessor returns it, since that array
    // holds this reference.
    instance.logoProcessor = logoProcessorProvider.get();
  }

  public static MembersInjector<LogoActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<LogoProcessor> logoProcessorProvider) {
    return new LogoActivity_MembersInjector(
        supertypeInjector,
        analyticsProvider,
        logoProcessorProvider);
  }
}
