/*
 * Builds the object graph used to inject AppService. The Builder needs both a LoginModule and an
 * AppComponent before build(), or build() throws IllegalStateException. initialize turns each
 * AppComponent getter and the module's login listener into null-checked Providers. It then
 * combines the module and five of them into the LoginProcessor provider, and hands the location,
 * network and login-processor providers to the AppService members injector. inject(service) then
 * fills the service's fields through that injector.
 */
package com.quameren.zhicheng.zc1main.service;

import android.content.Context;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc2processor.login.LoginListener;
import com.quameren.zhicheng.zc2processor.login.LoginModule;
import com.quameren.zhicheng.zc2processor.login.LoginModule_ProvideLogoProcessorFactory;
import com.quameren.zhicheng.zc2processor.login.LoginProcessor;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * All providers below are assigned once in initialize and only read afterwards.
   */
  private Provider<LocationProvider> getLocationProvider;

  private Provider<NetworkConnectProvider> getNetworkConnectProvider;

  private Provider<Context> getApplicationContextProvider;

  private Provider<LoginListener> provideLoginListenerProvider;

  private Provider<UserAuthProvider> getUserAuthProvider;

  private Provider<BindDeviceProvider> getBindDeviceProvider;

  private Provider<PersonSettingProvider> getPersonSettingProvider;

  private Provider<MessageProvider> getMessageProvider;

  private Provider<LoginProcessor> provideLogoProcessorProvider;

  private MembersInjector<AppService> appServiceMembersInjector;

  private DaggerServiceComponent(Builder builder) {
    // Only reachable from Builder.build, which has already checked both inputs, so this assert
    // cannot fail on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw MembersInjector cast at the end. Order matters in the
   * method body: each provider must be assigned before it is passed to
   * LoginModule_ProvideLogoProcessorFactory or AppService_MembersInjector. Those calls receive the
   * field values current at that moment, and a later reassignment would not reach them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getLocationProvider = new Factory<LocationProvider>() {
        // Each anonymous factory copies builder.appComponent into its own field when created. It
        // keeps working after the Builder is gone, and later setter calls on the Builder don't
        // affect it.
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public LocationProvider get() {
          // Nothing is cached: every get() asks the AppComponent again, so whether one instance is
          // shared is up to the AppComponent.
          LocationProvider provided = appComponent.getLocationProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getNetworkConnectProvider = new Factory<NetworkConnectProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public NetworkConnectProvider get() {
          NetworkConnectProvider provided = appComponent.getNetworkConnectProvider();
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
          // This Context is what the login-processor provider receives as its context argument.
          Context provided = appComponent.getApplicationContext();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.provideLoginListenerProvider = new Factory<LoginListener>() {
        private final LoginModule loginModule = builder.loginModule;

        @Override
        public LoginListener get() {
          LoginListener provided = loginModule.provideLoginListener();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return provided;
        }
      };

    this.getUserAuthProvider = new Factory<UserAuthProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public UserAuthProvider get() {
          UserAuthProvider provided = appComponent.getUserAuthProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getBindDeviceProvider = new Factory<BindDeviceProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public BindDeviceProvider get() {
          BindDeviceProvider provided = appComponent.getBindDeviceProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getPersonSettingProvider = new Factory<PersonSettingProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public PersonSettingProvider get() {
          PersonSettingProvider provided = appComponent.getPersonSettingProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getMessageProvider = new Factory<MessageProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public MessageProvider get() {
          MessageProvider provided = appComponent.getMessageProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Receives the module and six providers in this order: context, login listener, user auth,
    // bind device, person setting, message. The order must match the parameters of that factory's
    // create.
    this.provideLogoProcessorProvider = LoginModule_ProvideLogoProcessorFactory.create(
        builder.loginModule,
        this.getApplicationContextProvider,
        this.provideLoginListenerProvider,
        this.getUserAuthProvider,
        this.getBindDeviceProvider,
        this.getPersonSettingProvider,
        this.getMessageProvider);

    // The first argument is a no-op MembersInjector, so that parameter injects nothing. The raw
    // (MembersInjector) cast only satisfies its generic parameter type.
    this.appServiceMembersInjector = AppService_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getLocationProvider,
        this.getNetworkConnectProvider,
        this.provideLogoProcessorProvider);
  }

  @Override
  public void inject(AppService service) {
    // Can be called for any number of services; all of them share the providers built once in
    // initialize.
    appServiceMembersInjector.injectMembers(service);
  }

  /**
   * Collects the two required inputs. Its constructor is private, so instances come only from
   * DaggerServiceComponent.builder().
   */
  public static final class Builder {
    private LoginModule loginModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public ServiceComponent build() {
      // Both inputs are mandatory. build() fails fast with IllegalStateException naming the first
      // missing one, checking loginModule before appComponent.
      if (loginModule == null) {
        throw new IllegalStateException("loginModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerServiceComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null is rejected at the setter with NullPointerException, so a null can never reach
      // build(). Setting the module again replaces the earlier value.
      if (loginModule == null) {
        throw new NullPointerException("loginModule");
      }
      this.loginModule = loginModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as loginModule. Returning this lets calls chain, e.g.
      // builder().loginModule(m).appComponent(c).build().
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
