/*
 * Fills the dependencies of the app's fragments with objects obtained from an AppComponent. The
 * Builder collects the AppComponent, and build() hands it to the private constructor, which runs
 * initialize() once. initialize() wraps each AppComponent getter in its own Factory and then
 * combines those factories into one MembersInjector per fragment type. Each inject overload passes
 * a fragment to its injector, which asks the factories for values only at that moment. Many
 * factories are shared: the loading-dialog factory feeds fourteen injectors, so changing one
 * factory affects every screen that uses it.
 */
package com.quameren.zhicheng.zc1main.component;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.fragment.AccountSecurityFragment;
import com.quameren.zhicheng.zc1main.fragment.AccountSecurityFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.BindGuideFragment;
import com.quameren.zhicheng.zc1main.fragment.BindImeiFragment;
import com.quameren.zhicheng.zc1main.fragment.BindImeiFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.CarBrandFragment;
import com.quameren.zhicheng.zc1main.fragment.CarBrandFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.CarBrandsFragment;
import com.quameren.zhicheng.zc1main.fragment.CarBrandsFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.CarInfoFragment;
import com.quameren.zhicheng.zc1main.fragment.CarInfoFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.CarModelFragment;
import com.quameren.zhicheng.zc1main.fragment.CarModelFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.CarStartHistoryFragment;
import com.quameren.zhicheng.zc1main.fragment.CarStartHistoryFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.CarStyleFragment;
import com.quameren.zhicheng.zc1main.fragment.CarStyleFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.EditCarInfoFragment;
import com.quameren.zhicheng.zc1main.fragment.EditCarInfoFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.FindCarSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.FindCarSettingFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.FindPasswordFragment;
import com.quameren.zhicheng.zc1main.fragment.FindPasswordFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.GestureSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.GestureSettingFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.GestureVerifyFragment;
import com.quameren.zhicheng.zc1main.fragment.MessageDetailFragment;
import com.quameren.zhicheng.zc1main.fragment.PasswordVerifyFragment;
import com.quameren.zhicheng.zc1main.fragment.PasswordVerifyFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.PersonInfoFragment;
import com.quameren.zhicheng.zc1main.fragment.PersonInfoFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.PersonSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.PersonSettingFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.RegisterFragment;
import com.quameren.zhicheng.zc1main.fragment.RegisterFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.ResetPasswordFragment;
import com.quameren.zhicheng.zc1main.fragment.ResetPasswordFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.SystemPasswordFragment;
import com.quameren.zhicheng.zc1main.fragment.SystemPasswordFragment_MembersInjector;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.CarInfoProvider;
import com.quameren.zhicheng.zc3provider.CarStartHistoryProvider;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;
import com.quameren.zhicheng.zc3provider.MapProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.ValidateCodeProvider;
import com.quameren.zhicheng.zc52view.adapter.CarBrandAdapter;
import com.quameren.zhicheng.zc52view.adapter.CarBrandsAdapter;
import com.quameren.zhicheng.zc52view.adapter.CarModelAdapter;
import com.quameren.zhicheng.zc52view.adapter.CarStartHistoryAdapter;
import com.quameren.zhicheng.zc52view.adapter.CarStyleAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc52view.dialog.MapAppsFragment;
import com.quameren.zhicheng.zc52view.dialog.MapAppsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Fields are assigned only inside initialize() and never reassigned afterwards. Factory fields
   * such as this one ask the AppComponent for a value on every get(); MembersInjector fields
   * combine several of those factories for one fragment type.
   */
  private Provider<CarBrandsAdapter> getCarBrandsAdapterProvider;

  private Provider<CarTypeProvider> getCarTypeProvider;

  /**
   * The most widely shared factory in this component. It feeds fourteen of the injectors, covering
   * every fragment that shows a loading dialog.
   */
  private Provider<LoadingDialogFragment> getLoadingDialogFragmentProvider;

  /**
   * Filled by CarBrandsFragment_MembersInjector.create from the brands-adapter, car-type and
   * loading-dialog factories.
   */
  private MembersInjector<CarBrandsFragment> carBrandsFragmentMembersInjector;

  private Provider<MapProvider> getMapProvider;

  private MembersInjector<MapAppsFragment> mapAppsFragmentMembersInjector;

  private Provider<CarInfoProvider> getCarInfoProvider;

  private Provider<BindDeviceProvider> getBindDeviceProvider;

  private MembersInjector<CarInfoFragment> carInfoFragmentMembersInjector;

  /**
   * Shared by six injectors: password verify, system password, reset password, register, find
   * password and person info.
   */
  private Provider<UserAuthProvider> getUserAuthProvider;

  private MembersInjector<PasswordVerifyFragment> passwordVerifyFragmentMembersInjector;

  /**
   * Used by two injectors: gesture setting and account security.
   */
  private Provider<GesturePasswordProvider> getGesturePasswordProvider;

  private MembersInjector<GestureSettingFragment> gestureSettingFragmentMembersInjector;

  /**
   * Supplies a GestureSettingFragment instance to AccountSecurityFragment. get() only returns what
   * the AppComponent gives; it does not run gestureSettingFragmentMembersInjector on that
   * instance.
   */
  private Provider<GestureSettingFragment> getGestureSettingFragmentProvider;

  /**
   * GestureVerifyFragment gets no injector in this component; it only appears here as a value
   * handed to AccountSecurityFragment.
   */
  private Provider<GestureVerifyFragment> getGestureVerifyFragmentProvider;

  private MembersInjector<AccountSecurityFragment> accountSecurityFragmentMembersInjector;

  private MembersInjector<SystemPasswordFragment> systemPasswordFragmentMembersInjector;

  private MembersInjector<EditCarInfoFragment> editCarInfoFragmentMembersInjector;

  private Provider<CarStyleAdapter> getCarStyleAdapterProvider;

  private MembersInjector<CarStyleFragment> carStyleFragmentMembersInjector;

  private Provider<CarModelAdapter> getCarModelAdapterProvider;

  private MembersInjector<CarModelFragment> carModelFragmentMembersInjector;

  private Provider<CarBrandAdapter> getCarBrandAdapterProvider;

  /**
   * Supplies CarModelFragment instances to CarBrandFragment, separate from the
   * carModelFragmentMembersInjector that fills CarModelFragment's own members when inject is
   * called on it.
   */
  private Provider<CarModelFragment> getCarModelFragmentProvider;

  private MembersInjector<CarBrandFragment> carBrandFragmentMembersInjector;

  private MembersInjector<BindImeiFragment> bindImeiFragmentMembersInjector;

  private Provider<CarStartHistoryAdapter> getCarStartHistoryAdapterProvider;

  private Provider<CarStartHistoryProvider> getCarStartHistoryProvider;

  private MembersInjector<CarStartHistoryFragment> carStartHistoryFragmentMembersInjector;

  private Provider<ValidateCodeProvider> getValidateCodeProvider;

  private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  private MembersInjector<FindPasswordFragment> findPasswordFragmentMembersInjector;

  private MembersInjector<PersonInfoFragment> personInfoFragmentMembersInjector;

  private Provider<PersonSettingProvider> getPersonSettingProvider;

  /**
   * Supplies a FindCarSettingFragment instance to PersonSettingFragment; FindCarSettingFragment
   * itself is injected through findCarSettingFragmentMembersInjector below.
   */
  private Provider<FindCarSettingFragment> getFindCarSettingFragmentProvider;

  private MembersInjector<PersonSettingFragment> personSettingFragmentMembersInjector;

  private MembersInjector<FindCarSettingFragment> findCarSettingFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing AppComponent. The
   * assert therefore adds nothing unless the JVM runs with assertions enabled.
   */
  private DaggerFragmentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: callers must set appComponent on the returned Builder before build(), or build()
   * throws.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The suppression covers the raw MembersInjector casts of MembersInjectors.noOp() passed to each
   * create call below. Statements must keep their order: every create call reads factory fields,
   * so a field used before its assignment would hand null to that injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each anonymous Factory copies builder.appComponent into its own final field when it is
    // created. Changing the Builder after build() therefore has no effect on an existing
    // component.
    this.getCarBrandsAdapterProvider = new Factory<CarBrandsAdapter>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarBrandsAdapter get() {
          // The getter runs on every get() and nothing is cached here. Whether two injections
          // receive the same adapter or a new one is decided by the AppComponent.
          CarBrandsAdapter provided = appComponent.getCarBrandsAdapter();
          if (provided == null) {
            // A null from the AppComponent fails loudly at injection time with this message
            // instead of leaving a null field in the fragment. The same check is repeated in every
            // factory below.
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getCarTypeProvider = new Factory<CarTypeProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarTypeProvider get() {
          CarTypeProvider provided = appComponent.getCarTypeProvider();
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

    // The noOp injector stands in for the supertype's members, so nothing extra is injected from a
    // superclass. The factories must follow the parameter order of create; the three types differ,
    // so a misordered call fails to compile.
    this.carBrandsFragmentMembersInjector = CarBrandsFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), this.getCarBrandsAdapterProvider, this.getCarTypeProvider, this.getLoadingDialogFragmentProvider);

    // Feeds only the MapAppsFragment injector below.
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

    // MapAppsFragment needs only the map factory.
    this.mapAppsFragmentMembersInjector = MapAppsFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), this.getMapProvider);

    // Shared by the CarInfoFragment and EditCarInfoFragment injectors.
    this.getCarInfoProvider = new Factory<CarInfoProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarInfoProvider get() {
          CarInfoProvider provided = appComponent.getCarInfoProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Shared by five injectors: car info, car style, bind IMEI, person info and, together with car
    // type, the car-style screen.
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

    // Uses three factories created above: car info, loading dialog and bind device. All three must
    // already be assigned when this line runs.
    this.carInfoFragmentMembersInjector = CarInfoFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getCarInfoProvider,
        this.getLoadingDialogFragmentProvider,
        this.getBindDeviceProvider);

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

    // Reuses getUserAuthProvider, so password verification and the other auth screens read the
    // same AppComponent getter.
    this.passwordVerifyFragmentMembersInjector = PasswordVerifyFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), this.getUserAuthProvider);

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

    // Must come after getGesturePasswordProvider is assigned, since create keeps the value it is
    // given.
    this.gestureSettingFragmentMembersInjector = GestureSettingFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), this.getGesturePasswordProvider);

    // Returns a fragment object and does not inject into it. Any members that fragment needs must
    // come from its own inject call.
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

    // The only injector that receives fragment factories for both gesture setting and gesture
    // verify, along with the gesture password factory.
    this.accountSecurityFragmentMembersInjector = AccountSecurityFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getGesturePasswordProvider,
        this.getGestureSettingFragmentProvider,
        this.getGestureVerifyFragmentProvider);

    // Reuses the loading-dialog and user-auth factories; no new factory is needed.
    this.systemPasswordFragmentMembersInjector = SystemPasswordFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getLoadingDialogFragmentProvider,
        this.getUserAuthProvider);

    // Shares the car-info factory with CarInfoFragment, so both screens read the same AppComponent
    // getter.
    this.editCarInfoFragmentMembersInjector = EditCarInfoFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getCarInfoProvider,
        this.getLoadingDialogFragmentProvider);

    this.getCarStyleAdapterProvider = new Factory<CarStyleAdapter>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarStyleAdapter get() {
          CarStyleAdapter provided = appComponent.getCarStyleAdapter();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // The widest injector apart from CarBrandFragment's: four factories, of which only the style
    // adapter factory is new.
    this.carStyleFragmentMembersInjector = CarStyleFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getCarTypeProvider,
        this.getBindDeviceProvider,
        this.getCarStyleAdapterProvider,
        this.getLoadingDialogFragmentProvider);

    this.getCarModelAdapterProvider = new Factory<CarModelAdapter>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarModelAdapter get() {
          CarModelAdapter provided = appComponent.getCarModelAdapter();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // The argument order here (loading dialog before car type) differs from CarStyleFragment's.
    // Each create call follows its own signature.
    this.carModelFragmentMembersInjector = CarModelFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getLoadingDialogFragmentProvider,
        this.getCarTypeProvider,
        this.getCarModelAdapterProvider);

    this.getCarBrandAdapterProvider = new Factory<CarBrandAdapter>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarBrandAdapter get() {
          CarBrandAdapter provided = appComponent.getCarBrandAdapter();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // get() returns whatever CarModelFragment the AppComponent gives and does not call
    // inject(CarModelFragment) on it.
    this.getCarModelFragmentProvider = new Factory<CarModelFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarModelFragment get() {
          CarModelFragment provided = appComponent.getCarModelFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Combines four factories, including the fragment factory just above, so each injection may
    // pull a CarModelFragment from the AppComponent.
    this.carBrandFragmentMembersInjector = CarBrandFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getCarTypeProvider,
        this.getCarBrandAdapterProvider,
        this.getLoadingDialogFragmentProvider,
        this.getCarModelFragmentProvider);

    // Needs only the bind-device and loading-dialog factories.
    this.bindImeiFragmentMembersInjector = BindImeiFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getBindDeviceProvider,
        this.getLoadingDialogFragmentProvider);

    this.getCarStartHistoryAdapterProvider = new Factory<CarStartHistoryAdapter>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarStartHistoryAdapter get() {
          CarStartHistoryAdapter provided = appComponent.getCarStartHistoryAdapter();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Feeds only CarStartHistoryFragment.
    this.getCarStartHistoryProvider = new Factory<CarStartHistoryProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public CarStartHistoryProvider get() {
          CarStartHistoryProvider provided = appComponent.getCarStartHistoryProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // The adapter and history factories are both new here; the loading-dialog factory is shared.
    this.carStartHistoryFragmentMembersInjector = CarStartHistoryFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getCarStartHistoryAdapterProvider,
        this.getCarStartHistoryProvider,
        this.getLoadingDialogFragmentProvider);

    // Shared by three injectors: reset password, register and find password.
    this.getValidateCodeProvider = new Factory<ValidateCodeProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public ValidateCodeProvider get() {
          ValidateCodeProvider provided = appComponent.getValidateCodeProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Reset and find password pass the same three factories in the same order.
    this.resetPasswordFragmentMembersInjector = ResetPasswordFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getLoadingDialogFragmentProvider,
        this.getUserAuthProvider,
        this.getValidateCodeProvider);

    // Register passes user auth before loading dialog, unlike the two neighbouring screens. This
    // follows RegisterFragment_MembersInjector.create's parameter order.
    this.registerFragmentMembersInjector = RegisterFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getUserAuthProvider,
        this.getLoadingDialogFragmentProvider,
        this.getValidateCodeProvider);

    this.findPasswordFragmentMembersInjector = FindPasswordFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getLoadingDialogFragmentProvider,
        this.getUserAuthProvider,
        this.getValidateCodeProvider);

    this.personInfoFragmentMembersInjector = PersonInfoFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getUserAuthProvider,
        this.getBindDeviceProvider);

    // Shared by the person setting and find-car setting injectors.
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

    this.getFindCarSettingFragmentProvider = new Factory<FindCarSettingFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public FindCarSettingFragment get() {
          FindCarSettingFragment provided = appComponent.getFindCarSettingFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // PersonSettingFragment receives a FindCarSettingFragment from the factory above, alongside
    // its own setting and loading-dialog factories.
    this.personSettingFragmentMembersInjector = PersonSettingFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getPersonSettingProvider,
        this.getFindCarSettingFragmentProvider,
        this.getLoadingDialogFragmentProvider);

    // The last injector built, so every factory it reads is already assigned.
    this.findCarSettingFragmentMembersInjector = FindCarSettingFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getPersonSettingProvider,
        this.getLoadingDialogFragmentProvider);
  }

  /**
   * Each inject overload delegates to the injector built for that type. Calling one before
   * initialize() has run is not possible, because the only constructor runs it first.
   */
  @Override
  public void inject(CarBrandsFragment carBrandsFragment) {  
    carBrandsFragmentMembersInjector.injectMembers(carBrandsFragment);
  }

  @Override
  public void inject(MapAppsFragment mapAppsFragment) {  
    mapAppsFragmentMembersInjector.injectMembers(mapAppsFragment);
  }

  @Override
  public void inject(CarInfoFragment carInfoFragment) {  
    carInfoFragmentMembersInjector.injectMembers(carInfoFragment);
  }

  @Override
  public void inject(PasswordVerifyFragment passwordVerifyFragment) {  
    passwordVerifyFragmentMembersInjector.injectMembers(passwordVerifyFragment);
  }

  @Override
  public void inject(GestureSettingFragment gestureSettingFragment) {  
    gestureSettingFragmentMembersInjector.injectMembers(gestureSettingFragment);
  }

  @Override
  public void inject(AccountSecurityFragment accountSecurityFragment) {  
    accountSecurityFragmentMembersInjector.injectMembers(accountSecurityFragment);
  }

  @Override
  public void inject(SystemPasswordFragment systemPasswordFragment) {  
    systemPasswordFragmentMembersInjector.injectMembers(systemPasswordFragment);
  }

  @Override
  public void inject(EditCarInfoFragment editCarInfoFragment) {  
    editCarInfoFragmentMembersInjector.injectMembers(editCarInfoFragment);
  }

  @Override
  public void inject(CarStyleFragment carStyleFragment) {  
    carStyleFragmentMembersInjector.injectMembers(carStyleFragment);
  }

  @Override
  public void inject(CarModelFragment carModelFragment) {  
    carModelFragmentMembersInjector.injectMembers(carModelFragment);
  }

  @Override
  public void inject(CarBrandFragment carBrandFragment) {  
    carBrandFragmentMembersInjector.injectMembers(carBrandFragment);
  }

  @Override
  public void inject(MessageDetailFragment messageDetailFragment) {  
    // MessageDetailFragment has no dependencies in this component, so a no-op injector is fetched
    // on each call and leaves the fragment unchanged.
    MembersInjectors.<MessageDetailFragment>noOp().injectMembers(messageDetailFragment);
  }

  @Override
  public void inject(BindImeiFragment bindImeiFragment) {  
    bindImeiFragmentMembersInjector.injectMembers(bindImeiFragment);
  }

  @Override
  public void inject(BindGuideFragment bindGuideFragment) {  
    // Same as MessageDetailFragment: nothing is injected into BindGuideFragment.
    MembersInjectors.<BindGuideFragment>noOp().injectMembers(bindGuideFragment);
  }

  @Override
  public void inject(CarStartHistoryFragment carStartHistoryFragment) {  
    carStartHistoryFragmentMembersInjector.injectMembers(carStartHistoryFragment);
  }

  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {  
    resetPasswordFragmentMembersInjector.injectMembers(resetPasswordFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {  
    registerFragmentMembersInjector.injectMembers(registerFragment);
  }

  @Override
  public void inject(FindPasswordFragment findPasswordFragment) {  
    findPasswordFragmentMembersInjector.injectMembers(findPasswordFragment);
  }

  @Override
  public void inject(PersonInfoFragment personInfoFragment) {  
    personInfoFragmentMembersInjector.injectMembers(personInfoFragment);
  }

  @Override
  public void inject(PersonSettingFragment personSettingFragment) {  
    personSettingFragmentMembersInjector.injectMembers(personSettingFragment);
  }

  @Override
  public void inject(FindCarSettingFragment findCarSettingFragment) {  
    findCarSettingFragmentMembersInjector.injectMembers(findCarSettingFragment);
  }

  /**
   * Holds the single required input. It can only be obtained through
   * DaggerFragmentComponent.builder(), because its constructor is private.
   */
  public static final class Builder {
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * Fails with IllegalStateException if appComponent was never set. Each call creates a new
     * component with its own factories and injectors, all reading the current appComponent.
     */
    public FragmentComponent build() {  
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  
    /**
     * Rejects null at once with NullPointerException, so build() only ever sees an unset value,
     * never an explicit null. A second call replaces the stored component, and it returns this for
     * chaining.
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
