/*
 * Builds the object graph for LogoActivity from a LogoModule and an AppComponent. initialize wires
 * an analytics provider and a context provider taken from the AppComponent, plus a listener from
 * the module. LogoModule_ProvideLogoProcessorFactory combines the module, context and listener
 * into a LogoProcessor provider. That provider serves both the activity's members injector and
 * getLogoProcessor(), so callers can obtain a processor without injecting an activity.
 */
package com.quameren.zhicheng.zc1main.component;

import android.content.Context;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.activity.LogoActivity;
import com.quameren.zhicheng.zc1main.activity.LogoActivity_MembersInjector;
import com.quameren.zhicheng.zc2processor.logo.LogoModule;
import com.quameren.zhicheng.zc2processor.logo.LogoModule_ProvideLogoProcessorFactory;
import com.quameren.zhicheng.zc2processor.logo.LogoProcessor;
import com.quameren.zhicheng.zc2processor.logo.LogoProcessorListener;
import com.quameren.zhicheng.zc3provider.AnalyticsProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerLogoComponent implements LogoComponent {
  private Provider<AnalyticsProvider> getAnalyticsProvider;

  private Provider<Context> getApplicationContextProvider;

  private Provider<LogoProcessorListener> provideLogoProcessorListenerProvider;

  private Provider<LogoProcessor> provideLogoProcessorProvider;

  private MembersInjector<LogoActivity> logoActivityMembersInjector;

  /**
   * Private; only build() constructs it, after both inputs are checked.
   */
  private DaggerLogoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Goes straight to the activity; the processor does not use it.
    this.getAnalyticsProvider = new Factory<AnalyticsProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public AnalyticsProvider get() {
          AnalyticsProvider provided = appComponent.getAnalyticsProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getApplicationContextProvider = new Factory<Context>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public Context get() {
          Context provided = appComponent.getApplicationContext();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Calls logoModule.provideLogoProcessorListener() on each get() and throws
    // NullPointerException if the module returns null.
    this.provideLogoProcessorListenerProvider = new Factory<LogoProcessorListener>() {
        private final LogoModule logoModule = builder.logoModule;

        @Override
        public LogoProcessorListener get() {
          LogoProcessorListener provided = logoModule.provideLogoProcessorListener();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return provided;
        }
      };

    // Both providers passed here must already be assigned, because their current values are
    // captured now.
    this.provideLogoProcessorProvider = LogoModule_ProvideLogoProcessorFactory.create(
        builder.logoModule,
        this.getApplicationContextProvider,
        this.provideLogoProcessorListenerProvider);

    // The first argument is a no-op injector that injects nothing itself. The analytics and
    // processor providers must keep the order of the injector's parameters.
    this.logoActivityMembersInjector = LogoActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getAnalyticsProvider,
        this.provideLogoProcessorProvider);
  }

  @Override
  public void inject(LogoActivity activity) {
    logoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public LogoProcessor getLogoProcessor() {
    return provideLogoProcessorProvider.get();
  }

  public static final class Builder {
    private LogoModule logoModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever input is missing, checking logoModule first.
     */
    public LogoComponent build() {
      if (logoModule == null) {
        throw new IllegalStateException("logoModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerLogoComponent(this);
    }

    public Builder logoModule(LogoModule logoModule) {
      if (logoModule == null) {
        throw new NullPointerException("logoModule");
      }
      this.logoModule = logoModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
