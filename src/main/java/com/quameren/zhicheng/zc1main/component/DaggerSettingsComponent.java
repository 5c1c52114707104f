/*
 * Builds the injector for the settings screen from two inputs, an AppComponent and a LogoutModule,
 * and Builder requires both before build. initialize wraps each AppComponent getter, and the
 * module's listener method, in a Factory that calls the source inside get and rejects a null
 * result. It then hands these factories to the logout processor factory and to the
 * SettingsFragment members injector. inject runs that members injector on a fragment.
 */
package com.quameren.zhicheng.zc1main.component;

import android.content.Context;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.fragment.SettingsFragment;
import com.quameren.zhicheng.zc1main.fragment.SettingsFragment_MembersInjector;
import com.quameren.zhicheng.zc2processor.logout.LogoutModule;
import com.quameren.zhicheng.zc2processor.logout.LogoutModule_ProvideLogoutProcessorFactory;
import com.quameren.zhicheng.zc2processor.logout.LogoutProcessor;
import com.quameren.zhicheng.zc2processor.logout.LogoutProcessorListener;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Each provider field is set once in initialize. The user auth and bind device providers go to
   * both the logout processor factory and the fragment injector.
   */
  private Provider<UserAuthProvider> getUserAuthProvider;

  private Provider<BindDeviceProvider> getBindDeviceProvider;

  /**
   * Read only by the fragment injector, and not given to the logout processor factory.
   */
  private Provider<LoadingDialogFragment> getLoadingDialogFragmentProvider;

  private Provider<Context> getApplicationContextProvider;

  private Provider<LogoutProcessorListener> provideLogoutProcessorListenerProvider;

  private Provider<PersonSettingProvider> getPersonSettingProvider;

  private Provider<MessageProvider> getMessageProvider;

  /**
   * Built from the module plus six of the providers above, then passed to the fragment injector,
   * so the fragment's LogoutProcessor comes from these same provider objects.
   */
  private Provider<LogoutProcessor> provideLogoutProcessorProvider;

  /**
   * Assigned last in initialize, after every provider it reads. inject delegates to it.
   */
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked both inputs. The assert runs
   * only when assertions are enabled.
   */
  private DaggerSettingsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The two create calls at the end receive the current field values, so every
   * provider they read must already be assigned or they would be given null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getUserAuthProvider = new Factory<UserAuthProvider>() {
        // Copied from the builder when the factory is constructed, so later setter calls on the
        // same builder do not change this component.
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public UserAuthProvider get() {
          // Called on every get. The factory keeps no copy, so whether the same instance comes
          // back depends on the AppComponent.
          UserAuthProvider provided = appComponent.getUserAuthProvider();
          if (provided == null) {
            // A null from the AppComponent fails here, when the provider is asked, not when the
            // component is built.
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

    this.provideLogoutProcessorListenerProvider = new Factory<LogoutProcessorListener>() {
        // The module is captured the same way as appComponent. build has already ensured it is
        // non-null.
        private final LogoutModule logoutModule = builder.logoutModule;

        @Override
        public LogoutProcessorListener get() {
          // Calls the module method directly on each get. A null result is rejected the same way
          // as the component getters.
          LogoutProcessorListener provided = logoutModule.provideLogoutProcessorListener();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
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

    this.provideLogoutProcessorProvider = LogoutModule_ProvideLogoutProcessorFactory.create(
        builder.logoutModule,
        this.getApplicationContextProvider,
        this.provideLogoutProcessorListenerProvider,
        this.getUserAuthProvider,
        this.getBindDeviceProvider,
        this.getPersonSettingProvider,
        this.getMessageProvider);

    // The fragment receives user auth, bind device, loading dialog and logout processor providers.
    // The context, listener, person setting and message providers reach it only inside the logout
    // processor.
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getUserAuthProvider,
        this.getBindDeviceProvider,
        this.getLoadingDialogFragmentProvider,
        this.provideLogoutProcessorProvider);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    // Delegates to the members injector built in initialize, and the same component can be used
    // for several fragments.
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The constructor is private, so a Builder comes only from
   * builder().
   */
  public static final class Builder {
    private LogoutModule logoutModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs must be set first, and a missing one raises IllegalStateException naming it.
     * Calling build again gives a separate component with its own factories.
     */
    public SettingsComponent build() {
      if (logoutModule == null) {
        throw new IllegalStateException("logoutModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build's check only catches a setter that
     * was never called. Returns this for chaining.
     */
    public Builder logoutModule(LogoutModule logoutModule) {
      if (logoutModule == null) {
        throw new NullPointerException("logoutModule");
      }
      this.logoutModule = logoutModule;
      return this;
    }

    /**
     * Same rule as logoutModule. A second call replaces the earlier value.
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
