/*
 * Builds the object graph that fills a ControlFragment. A Builder collects a ControlCarModule and
 * an AppComponent, build() checks both, and initialize wires one Provider per dependency. Most
 * providers forward each get() to an AppComponent getter and reject a null result. The
 * ControlCarProcessor provider comes from ControlCarModule_ProvideLogoProcessorFactory, fed with
 * the module and the context, listener and ControlCarProvider providers. All of them go into
 * ControlFragment_MembersInjector, and inject() applies it to a fragment; no provider in this
 * class keeps the object it returns.
 */
package com.quameren.zhicheng.zc1main.component;

import android.content.Context;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.fragment.ControlFragment;
import com.quameren.zhicheng.zc1main.fragment.ControlFragment_MembersInjector;
import com.quameren.zhicheng.zc2processor.control.ControlCarListener;
import com.quameren.zhicheng.zc2processor.control.ControlCarModule;
import com.quameren.zhicheng.zc2processor.control.ControlCarModule_ProvideLogoProcessorFactory;
import com.quameren.zhicheng.zc2processor.control.ControlCarProcessor;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.CarLocationPicProvider;
import com.quameren.zhicheng.zc3provider.ControlCarProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc52view.dialog.OfflineDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerControlComponent implements ControlComponent {
  private Provider<BindDeviceProvider> getBindDeviceProvider;

  private Provider<UserAuthProvider> getUserAuthProvider;

  private Provider<PersonSettingProvider> getPersonSettingProvider;

  private Provider<CarLocationPicProvider> getCarLocationPicProvider;

  private Provider<MessageProvider> getMessageProvider;

  private Provider<Context> getApplicationContextProvider;

  /**
   * Backed by ControlCarModule, not AppComponent; it is only consumed by the processor factory,
   * never handed to the fragment directly.
   */
  private Provider<ControlCarListener> provideControlCarListenerProvider;

  private Provider<ControlCarProvider> getControlCarProvider;

  /**
   * Holds ControlCarProcessor values despite the field name; it is the one provider built from
   * other providers rather than from a single getter.
   */
  private Provider<ControlCarProcessor> provideLogoProcessorProvider;

  private Provider<NetworkConnectProvider> getNetworkConnectProvider;

  private Provider<OfflineDialogFragment> getOfflineDialogFragmentProvider;

  private MembersInjector<ControlFragment> controlFragmentMembersInjector;

  /**
   * Private, so instances only come from Builder.build(), which has already rejected missing
   * inputs; the assert only runs when assertions are enabled.
   */
  private DaggerControlComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from casting the raw MembersInjector returned by
   * MembersInjectors.noOp().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.appComponent into its own final field when it is
    // created here. A later builder call therefore cannot change an already built component, while
    // get() still asks the AppComponent afresh on every call.
    this.getBindDeviceProvider = new Factory<BindDeviceProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public BindDeviceProvider get() {
          BindDeviceProvider provided = appComponent.getBindDeviceProvider();
          // A null from the parent component fails here with NullPointerException at the moment of
          // lookup instead of reaching the fragment as an empty field.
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

    this.getCarLocationPicProvider = new Factory<CarLocationPicProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarLocationPicProvider get() {
          CarLocationPicProvider provided = appComponent.getCarLocationPicProvider();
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

    // Calls controlCarModule.provideControlCarListener() on every get(); the same null check
    // applies, with a message naming the @Provides method instead.
    this.provideControlCarListenerProvider = new Factory<ControlCarListener>() {
        private final ControlCarModule controlCarModule = builder.controlCarModule;

        @Override
        public ControlCarListener get() {
          ControlCarListener provided = controlCarModule.provideControlCarListener();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return provided;
        }
      };

    this.getControlCarProvider = new Factory<ControlCarProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public ControlCarProvider get() {
          ControlCarProvider provided = appComponent.getControlCarProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Must come after the context, listener and ControlCarProvider fields are assigned. Their
    // current values are passed in now, so moving this call above them would hand null providers
    // to the factory.
    this.provideLogoProcessorProvider = ControlCarModule_ProvideLogoProcessorFactory.create(
        builder.controlCarModule,
        this.getApplicationContextProvider,
        this.provideControlCarListenerProvider,
        this.getControlCarProvider);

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

    this.getOfflineDialogFragmentProvider = new Factory<OfflineDialogFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public OfflineDialogFragment get() {
          OfflineDialogFragment provided = appComponent.getOfflineDialogFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // The argument order must match the factory's parameters. The first is a no-op injector that
    // injects nothing itself; the other eight are the providers the fragment receives, in the
    // order the factory expects.
    this.controlFragmentMembersInjector = ControlFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getBindDeviceProvider,
        this.getUserAuthProvider,
        this.getPersonSettingProvider,
        this.getCarLocationPicProvider,
        this.getMessageProvider,
        this.provideLogoProcessorProvider,
        this.getNetworkConnectProvider,
        this.getOfflineDialogFragmentProvider);
  }

  @Override
  public void inject(ControlFragment controlFragment) {
    // Hands the fragment to the members injector, which pulls from the providers above. Calling it
    // again runs their get() methods again.
    controlFragmentMembersInjector.injectMembers(controlFragment);
  }

  /**
   * Holds the two required inputs. Each setter rejects null at once with NullPointerException, and
   * build() rejects an input that was never set with IllegalStateException.
   */
  public static final class Builder {
    private ControlCarModule controlCarModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each call creates a separate component with its own providers, built from the values set at
     * that moment.
     */
    public ControlComponent build() {
      if (controlCarModule == null) {
        throw new IllegalStateException("controlCarModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerControlComponent(this);
    }

    public Builder controlCarModule(ControlCarModule controlCarModule) {
      if (controlCarModule == null) {
        throw new NullPointerException("controlCarModule");
      }
      this.controlCarModule = controlCarModule;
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
