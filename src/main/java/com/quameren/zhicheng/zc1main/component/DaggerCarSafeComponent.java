/*
 * Fragment-level injector for CarSafeFragment that mixes two sources. CarSafeModule supplies a
 * listener and builds the CarSafeProcessor, while every other dependency, including the
 * application Context the processor needs, is fetched from an AppComponent. initialize creates the
 * factories first, then the processor factory from them, and finally one MembersInjector that
 * takes eight providers; inject only forwards to it. Both the module and the AppComponent must be
 * given to the Builder before build.
 */
package com.quameren.zhicheng.zc1main.component;

import android.content.Context;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.fragment.CarSafeFragment;
import com.quameren.zhicheng.zc1main.fragment.CarSafeFragment_MembersInjector;
import com.quameren.zhicheng.zc2processor.safe.CarSafeListener;
import com.quameren.zhicheng.zc2processor.safe.CarSafeModule;
import com.quameren.zhicheng.zc2processor.safe.CarSafeModule_ProvideCarSafeProcessorFactory;
import com.quameren.zhicheng.zc2processor.safe.CarSafeProcessor;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.CarSafeProvider;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.MapProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * All fields are assigned once in initialize and only read afterwards.
 */
public final class DaggerCarSafeComponent implements CarSafeComponent {
  private Provider<LoadingDialogFragment> getLoadingDialogFragmentProvider;

  /**
   * Read only by the processor factory, not passed to the fragment injector directly.
   */
  private Provider<Context> getApplicationContextProvider;

  /**
   * Typed CarSafeListener, filled from carSafeModule.provideCarLocationListener.
   */
  private Provider<CarSafeListener> provideCarLocationListenerProvider;

  private Provider<CarSafeProvider> getCarSafeProvider;

  /**
   * Unlike the other provider fields, this one comes from the module's processor factory rather
   * than a direct getter.
   */
  private Provider<CarSafeProcessor> provideCarSafeProcessorProvider;

  private Provider<MapProvider> getMapProvider;

  private Provider<MessageProvider> getMessageProvider;

  private Provider<BindDeviceProvider> getBindDeviceProvider;

  /**
   * The UserAuthProvider, location and network providers are read only by the fragment injector.
   */
  private Provider<UserAuthProvider> getUserAuthProvider;

  private Provider<LocationProvider> getLocationProvider;

  private Provider<NetworkConnectProvider> getNetworkConnectProvider;

  private MembersInjector<CarSafeFragment> carSafeFragmentMembersInjector;

  /**
   * Reached only through Builder.build, after both inputs are checked.
   */
  private DaggerCarSafeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three providers feeding the processor must be assigned before the processor factory is
   * created, because it reads these fields at that moment; moved later, it would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getLoadingDialogFragmentProvider = new Factory<LoadingDialogFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public LoadingDialogFragment get() {
          LoadingDialogFragment provided = appComponent.getLoadingDialogFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // The processor needs a Context; this is the app component's getApplicationContext, so it
    // follows whatever AppComponent binds there.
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

    this.provideCarLocationListenerProvider = new Factory<CarSafeListener>() {
        // The module is captured from the builder when this factory is created, and
        // provideCarLocationListener is called on each get, so the module decides whether
        // listeners are shared.
        private final CarSafeModule carSafeModule = builder.carSafeModule;

        @Override
        public CarSafeListener get() {
          CarSafeListener provided = carSafeModule.provideCarLocationListener();
          if (provided == null) {
            // The message differs from the app-component factories because the value comes from a
            // module method.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return provided;
        }
      };

    this.getCarSafeProvider = new Factory<CarSafeProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarSafeProvider get() {
          CarSafeProvider provided = appComponent.getCarSafeProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Passes the module and three providers, not their values, so the context, listener and
    // CarSafeProvider are obtained by that factory rather than here.
    this.provideCarSafeProcessorProvider = CarSafeModule_ProvideCarSafeProcessorFactory.create(
        builder.carSafeModule,
        this.getApplicationContextProvider,
        this.provideCarLocationListenerProvider,
        this.getCarSafeProvider);

    // The remaining factories serve only CarSafeFragment's injector: map, message, bind device,
    // user auth, location and network connection providers.
    this.getMapProvider = new Factory<MapProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public MapProvider get() {
          MapProvider provided = appComponent.getMapProvider();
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

    this.getLocationProvider = new Factory<LocationProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public LocationProvider get() {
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

    // Eight providers in the order CarSafeFragment_MembersInjector.create takes them; only the
    // processor comes from the module, and the rest come from the app component. The supertype
    // slot is the no-op injector.
    this.carSafeFragmentMembersInjector = CarSafeFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getLoadingDialogFragmentProvider,
        this.provideCarSafeProcessorProvider,
        this.getMapProvider,
        this.getMessageProvider,
        this.getBindDeviceProvider,
        this.getUserAuthProvider,
        this.getLocationProvider,
        this.getNetworkConnectProvider);
  }

  /**
   * Each call fetches all eight dependencies again through the factories, including a call into
   * the module's processor factory.
   */
  @Override
  public void inject(CarSafeFragment carSafeFragment) {
    carSafeFragmentMembersInjector.injectMembers(carSafeFragment);
  }

  /**
   * Both inputs are required; setters reject null immediately, and build reports whichever is
   * missing.
   */
  public static final class Builder {
    /**
     * Both start null; build fails with IllegalStateException if either is still unset.
     */
    private CarSafeModule carSafeModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * carSafeModule is checked first, so a builder with neither input fails with the carSafeModule
     * message.
     */
    public CarSafeComponent build() {
      if (carSafeModule == null) {
        throw new IllegalStateException("carSafeModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCarSafeComponent(this);
    }

    /**
     * Returns this for chaining; a later call replaces the module for components built afterwards.
     */
    public Builder carSafeModule(CarSafeModule carSafeModule) {
      if (carSafeModule == null) {
        throw new NullPointerException("carSafeModule");
      }
      this.carSafeModule = carSafeModule;
      return this;
    }

    /**
     * Same null check as the module setter, with the parameter name as the message.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
