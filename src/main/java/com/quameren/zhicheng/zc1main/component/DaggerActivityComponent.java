/*
 * Activity-level injector that takes every dependency it hands out from an AppComponent.
 * initialize wraps each needed AppComponent getter in a Factory that rejects null, then builds one
 * MembersInjector per activity from those factories. Each inject method only forwards to the
 * matching injector. The Builder must receive the AppComponent before build. Nothing here caches
 * results: every get on these factories calls the AppComponent getter again, so whether activities
 * share an instance is decided by AppComponent.
 */
package com.quameren.zhicheng.zc1main.component;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.activity.LoginActivity;
import com.quameren.zhicheng.zc1main.activity.LoginActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.MessageActivity;
import com.quameren.zhicheng.zc1main.activity.MessageActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.AccountSecurityActivity;
import com.quameren.zhicheng.zc1main.activity.AccountSecurityActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.BindActivity;
import com.quameren.zhicheng.zc1main.activity.BindActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.GestureVerifyActivity;
import com.quameren.zhicheng.zc1main.activity.GestureVerifyActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.MainActivity;
import com.quameren.zhicheng.zc1main.activity.MainActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.PersonInfoActivity;
import com.quameren.zhicheng.zc1main.activity.PersonInfoActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.AboutActivity;
import com.quameren.zhicheng.zc1main.activity.AboutActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.CarInfoActivity;
import com.quameren.zhicheng.zc1main.activity.CarInfoActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.PersonSettingActivity;
import com.quameren.zhicheng.zc1main.activity.PersonSettingActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.CarStartHistoryActivity;
import com.quameren.zhicheng.zc1main.activity.CarStartHistoryActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.RouteActivity;
import com.quameren.zhicheng.zc1main.activity.RouteActivity_MembersInjector;
import com.quameren.zhicheng.zc1main.activity.WebActivity;
import com.quameren.zhicheng.zc1main.fragment.AboutFragment;
import com.quameren.zhicheng.zc1main.fragment.AccountSecurityFragment;
import com.quameren.zhicheng.zc1main.fragment.BindGuideFragment;
import com.quameren.zhicheng.zc1main.fragment.CarInfoFragment;
import com.quameren.zhicheng.zc1main.fragment.CarSafeFragment;
import com.quameren.zhicheng.zc1main.fragment.CarStartHistoryFragment;
import com.quameren.zhicheng.zc1main.fragment.ControlFragment;
import com.quameren.zhicheng.zc1main.fragment.GestureSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.GestureVerifyFragment;
import com.quameren.zhicheng.zc1main.fragment.LoginFragment;
import com.quameren.zhicheng.zc1main.fragment.MessageCenterFragment;
import com.quameren.zhicheng.zc1main.fragment.PersonInfoFragment;
import com.quameren.zhicheng.zc1main.fragment.PersonSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.SettingsFragment;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.RoutePlanProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one provider field per dependency and one injector field per activity; all are set once in
 * initialize and only read afterwards.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Its only reader is the LoginActivity injector.
   */
  private Provider<LoginFragment> getLoginFragmentProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<MessageCenterFragment> getMessageCenterFragmentProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private Provider<AccountSecurityFragment> getAccountSecurityFragmentProvider;

  private MembersInjector<AccountSecurityActivity> accountSecurityActivityMembersInjector;

  private Provider<BindGuideFragment> getBindGuideFragmentProvider;

  /**
   * Supplies the BindDeviceProvider; only the BindActivity injector reads it.
   */
  private Provider<BindDeviceProvider> getBindDeviceProvider;

  private MembersInjector<BindActivity> bindActivityMembersInjector;

  private Provider<GesturePasswordProvider> getGesturePasswordProvider;

  private Provider<GestureSettingFragment> getGestureSettingFragmentProvider;

  private Provider<GestureVerifyFragment> getGestureVerifyFragmentProvider;

  private MembersInjector<GestureVerifyActivity> gestureVerifyActivityMembersInjector;

  private Provider<SettingsFragment> getSettingsFragmentProvider;

  private Provider<ControlFragment> getControlFragmentProvider;

  private Provider<CarSafeFragment> getCarSafeFragmentProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<PersonInfoFragment> getPersonInfoFragmentProvider;

  private MembersInjector<PersonInfoActivity> personInfoActivityMembersInjector;

  private Provider<AboutFragment> getAboutFragmentProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  /**
   * Holds CarInfoFragment values fetched through appComponent.getDevAndCarInfoFragment; only
   * CarInfoActivity's injector uses it.
   */
  private Provider<CarInfoFragment> getDevAndCarInfoFragmentProvider;

  private MembersInjector<CarInfoActivity> carInfoActivityMembersInjector;

  private Provider<PersonSettingFragment> getPersonSettingFragmentProvider;

  private MembersInjector<PersonSettingActivity> personSettingActivityMembersInjector;

  /**
   * The fields below follow the same provider-then-injector pairing as those above.
   */
  private Provider<CarStartHistoryFragment> getCarStartHistoryFragmentProvider;

  private MembersInjector<CarStartHistoryActivity> carStartHistoryActivityMembersInjector;

  /**
   * This and the location and route-plan providers below feed only RouteActivity.
   */
  private Provider<LoadingDialogFragment> getLoadingDialogFragmentProvider;

  private Provider<LocationProvider> getLocationProvider;

  private Provider<RoutePlanProvider> getRoutePlanProvider;

  private MembersInjector<RouteActivity> routeActivityMembersInjector;

  /**
   * Private: instances come only from Builder.build, which has already checked that appComponent
   * is set; the assert adds a check only when assertions are enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; appComponent must be supplied before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters inside: each injector is created after the provider fields it receives, since
   * reading a field before its assignment would pass null. The unchecked warning comes from the
   * raw MembersInjector casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory copies builder.appComponent into its own final field when it is
    // created, so later changes to the builder do not reach this component.
    this.getLoginFragmentProvider = new Factory<LoginFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public LoginFragment get() {
          // Called on every get, so whether LoginFragment is new or shared depends entirely on how
          // AppComponent provides it.
          LoginFragment provided = appComponent.getLoginFragment();
          // A null from the component becomes an immediate NullPointerException here, which stops
          // injection at this dependency.
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // The supertype slot gets noOp, which does nothing when called; the raw cast lets that one
    // generic instance fit any member type.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getLoginFragmentProvider);

    // Same pattern for MessageActivity: its single dependency comes from
    // appComponent.getMessageCenterFragment.
    this.getMessageCenterFragmentProvider = new Factory<MessageCenterFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public MessageCenterFragment get() {
          MessageCenterFragment provided = appComponent.getMessageCenterFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // MessageActivity's injector takes only the message center fragment provider.
    this.messageActivityMembersInjector = MessageActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getMessageCenterFragmentProvider);

    // AccountSecurityActivity likewise needs just one fragment, fetched on each get from the app
    // component.
    this.getAccountSecurityFragmentProvider = new Factory<AccountSecurityFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public AccountSecurityFragment get() {
          AccountSecurityFragment provided = appComponent.getAccountSecurityFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // AccountSecurityActivity's injector takes that one provider; nothing else from this component
    // reaches it.
    this.accountSecurityActivityMembersInjector = AccountSecurityActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getAccountSecurityFragmentProvider);

    // BindActivity is the first activity here with more than one dependency: a guide fragment and
    // a BindDeviceProvider, built in the next two factories.
    this.getBindGuideFragmentProvider = new Factory<BindGuideFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public BindGuideFragment get() {
          BindGuideFragment provided = appComponent.getBindGuideFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Captured from the builder like every other factory; BindActivity is the only activity here
    // that receives this provider.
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

    // Argument order follows BindActivity_MembersInjector.create's parameter list; the fragment
    // provider precedes the device provider.
    this.bindActivityMembersInjector = BindActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getBindGuideFragmentProvider,
        this.getBindDeviceProvider);

    // GestureVerifyActivity gets three values: this gesture password provider plus a
    // GestureSettingFragment and a GestureVerifyFragment, each from its own factory.
    this.getGesturePasswordProvider = new Factory<GesturePasswordProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public GesturePasswordProvider get() {
          GesturePasswordProvider provided = appComponent.getGesturePasswordProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Each fragment factory is independent; the setting and verify fragments are fetched
    // separately even though both end up on the same activity.
    this.getGestureSettingFragmentProvider = new Factory<GestureSettingFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public GestureSettingFragment get() {
          GestureSettingFragment provided = appComponent.getGestureSettingFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Feeds GestureVerifyActivity only, alongside the setting fragment factory above.
    this.getGestureVerifyFragmentProvider = new Factory<GestureVerifyFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public GestureVerifyFragment get() {
          GestureVerifyFragment provided = appComponent.getGestureVerifyFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // The gesture password provider comes first, then the setting and verify fragment providers.
    this.gestureVerifyActivityMembersInjector = GestureVerifyActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getGesturePasswordProvider,
        this.getGestureSettingFragmentProvider,
        this.getGestureVerifyFragmentProvider);

    // MainActivity's three fragments start here: settings, control and car safe, in that order in
    // the create call below.
    this.getSettingsFragmentProvider = new Factory<SettingsFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public SettingsFragment get() {
          SettingsFragment provided = appComponent.getSettingsFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // ControlFragment is requested anew from the app component on each get, so its lifetime is set
    // there, not here.
    this.getControlFragmentProvider = new Factory<ControlFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public ControlFragment get() {
          ControlFragment provided = appComponent.getControlFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // This component only obtains the fragment; filling its own fields is what
    // DaggerCarSafeComponent.inject does.
    this.getCarSafeFragmentProvider = new Factory<CarSafeFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarSafeFragment get() {
          CarSafeFragment provided = appComponent.getCarSafeFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // MainActivity gets no provider classes from this component, only these three fragment
    // providers.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getSettingsFragmentProvider,
        this.getControlFragmentProvider,
        this.getCarSafeFragmentProvider);

    // PersonInfoActivity, AboutActivity, CarInfoActivity, PersonSettingActivity and
    // CarStartHistoryActivity each follow the one-fragment pattern: one factory, then one
    // injector.
    this.getPersonInfoFragmentProvider = new Factory<PersonInfoFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public PersonInfoFragment get() {
          PersonInfoFragment provided = appComponent.getPersonInfoFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Single-provider injector; PersonInfoActivity receives nothing else from this component.
    this.personInfoActivityMembersInjector = PersonInfoActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getPersonInfoFragmentProvider);

    // AboutFragment factory, used only by AboutActivity's injector.
    this.getAboutFragmentProvider = new Factory<AboutFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public AboutFragment get() {
          AboutFragment provided = appComponent.getAboutFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getAboutFragmentProvider);

    // Calls getDevAndCarInfoFragment, the AppComponent method whose result is a CarInfoFragment.
    this.getDevAndCarInfoFragmentProvider = new Factory<CarInfoFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarInfoFragment get() {
          CarInfoFragment provided = appComponent.getDevAndCarInfoFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Only the CarInfoFragment provider is passed; CarInfoActivity gets no provider classes.
    this.carInfoActivityMembersInjector = CarInfoActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getDevAndCarInfoFragmentProvider);

    // PersonSettingActivity follows the same single-fragment layout as PersonInfoActivity.
    this.getPersonSettingFragmentProvider = new Factory<PersonSettingFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public PersonSettingFragment get() {
          PersonSettingFragment provided = appComponent.getPersonSettingFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.personSettingActivityMembersInjector = PersonSettingActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getPersonSettingFragmentProvider);

    // Last of the single-fragment activities.
    this.getCarStartHistoryFragmentProvider = new Factory<CarStartHistoryFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarStartHistoryFragment get() {
          CarStartHistoryFragment provided = appComponent.getCarStartHistoryFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // CarStartHistoryActivity's injector receives just this fragment provider.
    this.carStartHistoryActivityMembersInjector = CarStartHistoryActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getCarStartHistoryFragmentProvider);

    // RouteActivity's dependencies start here: a LoadingDialogFragment plus location and route
    // planning providers, all from the app component.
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

    // Only RouteActivity's injector reads this and the route plan factory below.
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

    // RoutePlanProvider is the third RouteActivity dependency and, like LocationProvider, appears
    // in no other injector here.
    this.getRoutePlanProvider = new Factory<RoutePlanProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public RoutePlanProvider get() {
          RoutePlanProvider provided = appComponent.getRoutePlanProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Loading dialog first, then location, then route plan provider, matching the field order
    // above.
    this.routeActivityMembersInjector = RouteActivity_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getLoadingDialogFragmentProvider,
        this.getLocationProvider,
        this.getRoutePlanProvider);
  }

  /**
   * Each inject method forwards to the injector prepared in initialize; calling it again repeats
   * the fetch through the factories.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * Forwards to the MessageActivity injector; like the others, it throws NullPointerException if
   * the app component returns null for a dependency.
   */
  @Override
  public void inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  @Override
  public void inject(AccountSecurityActivity accountSecurityActivity) {
    accountSecurityActivityMembersInjector.injectMembers(accountSecurityActivity);
  }

  /**
   * Fetches both the guide fragment and the device provider on this call.
   */
  @Override
  public void inject(BindActivity bindActivity) {
    bindActivityMembersInjector.injectMembers(bindActivity);
  }

  @Override
  public void inject(GestureVerifyActivity gestureVerifyActivity) {
    gestureVerifyActivityMembersInjector.injectMembers(gestureVerifyActivity);
  }

  /**
   * Fills MainActivity's three fragment fields through their factories.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(PersonInfoActivity personInfoActivity) {
    personInfoActivityMembersInjector.injectMembers(personInfoActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(CarInfoActivity carInfoActivity) {
    carInfoActivityMembersInjector.injectMembers(carInfoActivity);
  }

  @Override
  public void inject(PersonSettingActivity personSettingActivity) {
    personSettingActivityMembersInjector.injectMembers(personSettingActivity);
  }

  @Override
  public void inject(CarStartHistoryActivity carStartHistoryActivity) {
    carStartHistoryActivityMembersInjector.injectMembers(carStartHistoryActivity);
  }

  @Override
  public void inject(RouteActivity routeActivity) {
    // RouteActivity's three dependencies are fetched here in one pass.
    routeActivityMembersInjector.injectMembers(routeActivity);
  }

  /**
   * WebActivity has no injector field; a fresh noOp injector is applied, so this call leaves the
   * activity unchanged.
   */
  @Override
  public void inject(WebActivity webActivity) {
    MembersInjectors.<WebActivity>noOp().injectMembers(webActivity);
  }

  /**
   * Collects the single required input; the setter rejects null right away, while build rejects a
   * missing value.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent is called; build checks it.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if appComponent was never set, e.g.
     * DaggerActivityComponent.builder().build().
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Returns this so calls chain; a second call replaces the earlier AppComponent for components
     * built afterwards.
     */
    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here, with the parameter name as the message, before build can see it.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
