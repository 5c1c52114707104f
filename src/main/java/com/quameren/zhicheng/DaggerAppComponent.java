/*
 * Builds and holds the object graph for the app: one Provider per binding, wired once in
 * initialize from four modules supplied through the nested Builder. An AppModule must be given;
 * the provider, fragment and adapter modules are created with their no-argument constructors when
 * left unset. Nearly every provider and adapter factory takes the shared App provider, so all of
 * them see the same App instance. Four bindings are wrapped in ScopedProvider and return one
 * cached instance per component; all other getters call their module method or factory again on
 * each request. Fragments that need fields filled pair a MembersInjector with a factory that
 * applies it.
 */
package com.quameren.zhicheng;

import android.content.Context;

import com.quameren.zhicheng.zc1main.fragment.AboutFragment;
import com.quameren.zhicheng.zc1main.fragment.AboutFragment_Factory;
import com.quameren.zhicheng.zc1main.fragment.AccountSecurityFragment;
import com.quameren.zhicheng.zc1main.fragment.AccountSecurityFragment_Factory;
import com.quameren.zhicheng.zc1main.fragment.AccountSecurityFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.BindGuideFragment;
import com.quameren.zhicheng.zc1main.fragment.CarBrandFragment;
import com.quameren.zhicheng.zc1main.fragment.CarBrandFragment_Factory;
import com.quameren.zhicheng.zc1main.fragment.CarBrandFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.CarInfoFragment;
import com.quameren.zhicheng.zc1main.fragment.CarInfoFragment_Factory;
import com.quameren.zhicheng.zc1main.fragment.CarInfoFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.CarModelFragment;
import com.quameren.zhicheng.zc1main.fragment.CarModelFragment_Factory;
import com.quameren.zhicheng.zc1main.fragment.CarModelFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.CarSafeFragment;
import com.quameren.zhicheng.zc1main.fragment.CarStartHistoryFragment;
import com.quameren.zhicheng.zc1main.fragment.CarStartHistoryFragment_Factory;
import com.quameren.zhicheng.zc1main.fragment.CarStartHistoryFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.ControlFragment;
import com.quameren.zhicheng.zc1main.fragment.FindCarSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.FindCarSettingFragment_Factory;
import com.quameren.zhicheng.zc1main.fragment.FindCarSettingFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideBindGuideFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideCarSafeFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideControlFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideLoadingDialogFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideLoginFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideLogoutDialogFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideMapAppsFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideMessageCenterFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideMessageDetailFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideOfflineDialogFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvidePersonSettingFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule_ProvideSettingsFragmentFactory;
import com.quameren.zhicheng.zc1main.fragment.GestureSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.GestureSettingFragment_Factory;
import com.quameren.zhicheng.zc1main.fragment.GestureSettingFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.GestureVerifyFragment;
import com.quameren.zhicheng.zc1main.fragment.GestureVerifyFragment_Factory;
import com.quameren.zhicheng.zc1main.fragment.GestureVerifyFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.LoginFragment;
import com.quameren.zhicheng.zc1main.fragment.MessageCenterFragment;
import com.quameren.zhicheng.zc1main.fragment.MessageDetailFragment;
import com.quameren.zhicheng.zc1main.fragment.PersonInfoFragment;
import com.quameren.zhicheng.zc1main.fragment.PersonInfoFragment_Factory;
import com.quameren.zhicheng.zc1main.fragment.PersonInfoFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.PersonSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.SettingsFragment;
import com.quameren.zhicheng.zc3provider.AnalyticsProvider;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.CarInfoProvider;
import com.quameren.zhicheng.zc3provider.CarLocationPicProvider;
import com.quameren.zhicheng.zc3provider.CarSafeProvider;
import com.quameren.zhicheng.zc3provider.CarStartHistoryProvider;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc3provider.ControlCarProvider;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.MapProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.ProviderModule;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProvideBindDeviceProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProvideCarInfoProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProvideCarSafeProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProvideCarStartHistoryProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProvideCarTypeProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProvideLocationProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProvideMessageProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProvidePersonSettingProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProvideUserAuthProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProviderAnalyticsProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProviderCarLocationPicProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProviderControlCarProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProviderGesturePasswordProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProviderMapProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProviderNetworkConnectProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProviderRoutePlanProviderFactory;
import com.quameren.zhicheng.zc3provider.ProviderModule_ProviderValidateCodeProviderFactory;
import com.quameren.zhicheng.zc3provider.RoutePlanProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.ValidateCodeProvider;
import com.quameren.zhicheng.zc52view.adapter.AdapterModule;
import com.quameren.zhicheng.zc52view.adapter.AdapterModule_ProvideCarBrandAdapterFactory;
import com.quameren.zhicheng.zc52view.adapter.AdapterModule_ProvideCarBrandsAdapterFactory;
import com.quameren.zhicheng.zc52view.adapter.AdapterModule_ProvideCarModelAdapterFactory;
import com.quameren.zhicheng.zc52view.adapter.AdapterModule_ProvideCarStartHistoryAdapterFactory;
import com.quameren.zhicheng.zc52view.adapter.AdapterModule_ProvideCarStyleAdapterFactory;
import com.quameren.zhicheng.zc52view.adapter.AdapterModule_ProvideSecurityMessageAdapterFactory;
import com.quameren.zhicheng.zc52view.adapter.AdapterModule_ProvideSystemMessageAdapterFactory;
import com.quameren.zhicheng.zc52view.adapter.CarBrandAdapter;
import com.quameren.zhicheng.zc52view.adapter.CarBrandsAdapter;
import com.quameren.zhicheng.zc52view.adapter.CarModelAdapter;
import com.quameren.zhicheng.zc52view.adapter.CarStartHistoryAdapter;
import com.quameren.zhicheng.zc52view.adapter.CarStyleAdapter;
import com.quameren.zhicheng.zc52view.adapter.MessageAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc52view.dialog.LogoutDialogFragment;
import com.quameren.zhicheng.zc52view.dialog.MapAppsFragment;
import com.quameren.zhicheng.zc52view.dialog.OfflineDialogFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Scoped, so the first get() calls the app module and later calls return that same App. It is
     * passed into every ProviderModule and AdapterModule factory below, which is why it must be
     * assigned first in initialize.
     */
    private Provider<App> provideAppProvider;
    /**
     * Scoped like the App provider, but assigned last in initialize because no other binding in
     * this component takes it as an input.
     */
    private Provider<Context> provideApplicationContextProvider;
    /**
     * Unscoped provider: each get() calls the provider module's method again rather than reusing
     * an earlier result.
     */
    private Provider<ValidateCodeProvider> providerValidateCodeProvider;
    private Provider<MapProvider> providerMapProvider;
    private Provider<RoutePlanProvider> providerRoutePlanProvider;
    private Provider<CarLocationPicProvider> providerCarLocationPicProvider;
    private Provider<AnalyticsProvider> providerAnalyticsProvider;
    /**
     * One of the two ProviderModule bindings that are scoped; the other is the location provider
     * below.
     */
    private Provider<NetworkConnectProvider> providerNetworkConnectProvider;
    private Provider<GesturePasswordProvider> providerGesturePasswordProvider;
    private Provider<ControlCarProvider> providerControlCarProvider;
    private Provider<LocationProvider> provideLocationProvider;
    private Provider<CarSafeProvider> provideCarSafeProvider;
    private Provider<CarTypeProvider> provideCarTypeProvider;
    private Provider<MessageProvider> provideMessageProvider;
    private Provider<BindDeviceProvider> provideBindDeviceProvider;
    private Provider<CarInfoProvider> provideCarInfoProvider;
    private Provider<CarStartHistoryProvider> provideCarStartHistoryProvider;
    private Provider<PersonSettingProvider> providePersonSettingProvider;
    private Provider<UserAuthProvider> provideUserAuthProvider;
    /**
     * Comes straight from the fragment module with no members injector, so any fields on the
     * fragment are left as that module method sets them.
     */
    private Provider<MapAppsFragment> provideMapAppsFragmentProvider;
    /**
     * Fills the gesture password field on a GestureVerifyFragment; the paired factory below hands
     * it to each fragment it creates.
     */
    private MembersInjector<GestureVerifyFragment> gestureVerifyFragmentMembersInjector;
    private Provider<GestureVerifyFragment> gestureVerifyFragmentProvider;
    private MembersInjector<GestureSettingFragment> gestureSettingFragmentMembersInjector;
    private Provider<GestureSettingFragment> gestureSettingFragmentProvider;
    /**
     * Needs both gesture fragment providers as well as the gesture password provider, so those
     * must exist before this injector is built.
     */
    private MembersInjector<AccountSecurityFragment> accountSecurityFragmentMembersInjector;
    private Provider<AccountSecurityFragment> accountSecurityFragmentProvider;
    private Provider<AboutFragment> aboutFragmentProvider;
    private Provider<ControlFragment> provideControlFragmentProvider;
    private Provider<LoadingDialogFragment> provideLoadingDialogFragmentProvider;
    private Provider<CarModelAdapter> provideCarModelAdapterProvider;
    private MembersInjector<CarModelFragment> carModelFragmentMembersInjector;
    private Provider<CarModelFragment> carModelFragmentProvider;
    private Provider<CarBrandAdapter> provideCarBrandAdapterProvider;
    private MembersInjector<CarBrandFragment> carBrandFragmentMembersInjector;
    private Provider<CarBrandFragment> carBrandFragmentProvider;
    private Provider<BindGuideFragment> provideBindGuideFragmentProvider;
    private MembersInjector<CarInfoFragment> carInfoFragmentMembersInjector;
    private Provider<CarInfoFragment> carInfoFragmentProvider;
    private Provider<CarStartHistoryAdapter> provideCarStartHistoryAdapterProvider;
    private MembersInjector<CarStartHistoryFragment> carStartHistoryFragmentMembersInjector;
    private Provider<CarStartHistoryFragment> carStartHistoryFragmentProvider;
    private MembersInjector<PersonInfoFragment> personInfoFragmentMembersInjector;
    private Provider<PersonInfoFragment> personInfoFragmentProvider;
    private MembersInjector<FindCarSettingFragment> findCarSettingFragmentMembersInjector;
    private Provider<FindCarSettingFragment> findCarSettingFragmentProvider;
    private Provider<PersonSettingFragment> providePersonSettingFragmentProvider;
    private Provider<LogoutDialogFragment> provideLogoutDialogFragmentProvider;
    private Provider<OfflineDialogFragment> provideOfflineDialogFragmentProvider;
    private Provider<LoginFragment> provideLoginFragmentProvider;
    private Provider<SettingsFragment> provideSettingsFragmentProvider;
    private Provider<MessageCenterFragment> provideMessageCenterFragmentProvider;
    private Provider<MessageDetailFragment> provideMessageDetailFragmentProvider;
    private Provider<CarSafeFragment> provideCarSafeFragmentProvider;
    private Provider<CarBrandsAdapter> provideCarBrandsAdapterProvider;
    private Provider<CarStyleAdapter> provideCarStyleAdapterProvider;
    /**
     * Two MessageAdapter bindings share a type; the system and security variants are told apart
     * only by which field and adapter module method they come from.
     */
    private Provider<MessageAdapter> provideSystemMessageAdapterProvider;
    private Provider<MessageAdapter> provideSecurityMessageAdapterProvider;
    /**
     * Used only by inject(App); it sets the user auth and analytics members on an App the caller
     * already has.
     */
    private MembersInjector<App> appMembersInjector;

    /**
     * Private, so a component can only come from Builder.build, which has already filled every
     * module field. The assert runs only when assertions are enabled.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each statement reads fields set by earlier ones, and a provider built
     * before its inputs would capture a still-null field. For example,
     * carBrandFragmentMembersInjector uses carModelFragmentProvider, so the car model block must
     * run before the car brand block.
     */
    private void initialize(final Builder builder) {

        // Wrapping in ScopedProvider caches the App on first get(), so every dependent binding
        // below shares one instance.
        this.provideAppProvider = ScopedProvider.create(AppModule_ProvideAppFactory.create(builder.appModule));

        // Each ProviderModule factory takes the module instance and the App provider; it reads the
        // App only when its own get() runs, not here.
        this.providerValidateCodeProvider = ProviderModule_ProviderValidateCodeProviderFactory.create(builder.providerModule, provideAppProvider);

        this.providerMapProvider = ProviderModule_ProviderMapProviderFactory.create(builder.providerModule, provideAppProvider);

        this.providerRoutePlanProvider = ProviderModule_ProviderRoutePlanProviderFactory.create(builder.providerModule, provideAppProvider);

        this.providerCarLocationPicProvider = ProviderModule_ProviderCarLocationPicProviderFactory.create(builder.providerModule, provideAppProvider);

        this.providerAnalyticsProvider = ProviderModule_ProviderAnalyticsProviderFactory.create(builder.providerModule, provideAppProvider);

        // Scoped, so every caller of getNetworkConnectProvider receives the same object for the
        // life of this component.
        this.providerNetworkConnectProvider = ScopedProvider.create(ProviderModule_ProviderNetworkConnectProviderFactory.create(builder.providerModule, provideAppProvider));

        this.providerGesturePasswordProvider = ProviderModule_ProviderGesturePasswordProviderFactory.create(builder.providerModule, provideAppProvider);

        this.providerControlCarProvider = ProviderModule_ProviderControlCarProviderFactory.create(builder.providerModule, provideAppProvider);

        // Scoped like the network provider; all requests for a LocationProvider share one
        // instance.
        this.provideLocationProvider = ScopedProvider.create(ProviderModule_ProvideLocationProviderFactory.create(builder.providerModule, provideAppProvider));

        this.provideCarSafeProvider = ProviderModule_ProvideCarSafeProviderFactory.create(builder.providerModule, provideAppProvider);

        this.provideCarTypeProvider = ProviderModule_ProvideCarTypeProviderFactory.create(builder.providerModule, provideAppProvider);

        this.provideMessageProvider = ProviderModule_ProvideMessageProviderFactory.create(builder.providerModule, provideAppProvider);

        this.provideBindDeviceProvider = ProviderModule_ProvideBindDeviceProviderFactory.create(builder.providerModule, provideAppProvider);

        this.provideCarInfoProvider = ProviderModule_ProvideCarInfoProviderFactory.create(builder.providerModule, provideAppProvider);

        this.provideCarStartHistoryProvider = ProviderModule_ProvideCarStartHistoryProviderFactory.create(builder.providerModule, provideAppProvider);

        this.providePersonSettingProvider = ProviderModule_ProvidePersonSettingProviderFactory.create(builder.providerModule, provideAppProvider);

        this.provideUserAuthProvider = ProviderModule_ProvideUserAuthProviderFactory.create(builder.providerModule, provideAppProvider);

        // Fragment module bindings take only the module, with no App or other dependencies.
        this.provideMapAppsFragmentProvider = FragmentModule_ProvideMapAppsFragmentFactory.create(builder.fragmentModule);

        // noOp() stands for the superclass injector, so nothing above GestureVerifyFragment gets
        // injected; only the gesture password provider is supplied.
        this.gestureVerifyFragmentMembersInjector = GestureVerifyFragment_MembersInjector.create(MembersInjectors.noOp(), providerGesturePasswordProvider);
        this.gestureVerifyFragmentProvider = GestureVerifyFragment_Factory.create(gestureVerifyFragmentMembersInjector);

        this.gestureSettingFragmentMembersInjector = GestureSettingFragment_MembersInjector.create(MembersInjectors.noOp(), providerGesturePasswordProvider);
        this.gestureSettingFragmentProvider = GestureSettingFragment_Factory.create(gestureSettingFragmentMembersInjector);

        // Takes the gesture fragment providers, not fragment instances, so the account security
        // fragment can ask for a gesture fragment whenever it needs one. That is why both gesture
        // blocks come first.
        this.accountSecurityFragmentMembersInjector = AccountSecurityFragment_MembersInjector.create(MembersInjectors.noOp(), providerGesturePasswordProvider, gestureSettingFragmentProvider, gestureVerifyFragmentProvider);
        this.accountSecurityFragmentProvider = AccountSecurityFragment_Factory.create(accountSecurityFragmentMembersInjector);

        // Only a no-op injector is passed, so an AboutFragment from this provider has no injected
        // fields.
        this.aboutFragmentProvider = AboutFragment_Factory.create(MembersInjectors.noOp());

        this.provideControlFragmentProvider = FragmentModule_ProvideControlFragmentFactory.create(builder.fragmentModule);

        // Built before the car model, car brand, car info, start history and find car setting
        // injectors, all of which take this loading dialog provider.
        this.provideLoadingDialogFragmentProvider = FragmentModule_ProvideLoadingDialogFragmentFactory.create(builder.fragmentModule);

        // The car model adapter is created ahead of its fragment injector, which needs it along
        // with the loading dialog and car type providers.
        this.provideCarModelAdapterProvider = AdapterModule_ProvideCarModelAdapterFactory.create(builder.adapterModule, provideAppProvider);
        this.carModelFragmentMembersInjector = CarModelFragment_MembersInjector.create(MembersInjectors.noOp(), provideLoadingDialogFragmentProvider, provideCarTypeProvider, provideCarModelAdapterProvider);
        this.carModelFragmentProvider = CarModelFragment_Factory.create(carModelFragmentMembersInjector);

        this.provideCarBrandAdapterProvider = AdapterModule_ProvideCarBrandAdapterFactory.create(builder.adapterModule, provideAppProvider);
        // Takes carModelFragmentProvider, so a car brand fragment can produce car model fragments
        // on demand; this is why the car model lines must stay above.
        this.carBrandFragmentMembersInjector = CarBrandFragment_MembersInjector.create(MembersInjectors.noOp(), provideCarTypeProvider, provideCarBrandAdapterProvider, provideLoadingDialogFragmentProvider, carModelFragmentProvider);
        this.carBrandFragmentProvider = CarBrandFragment_Factory.create(carBrandFragmentMembersInjector);

        this.provideBindGuideFragmentProvider = FragmentModule_ProvideBindGuideFragmentFactory.create(builder.fragmentModule);

        // Combines the car info, loading dialog and bind device providers; all three are assigned
        // earlier in this method.
        this.carInfoFragmentMembersInjector = CarInfoFragment_MembersInjector.create(MembersInjectors.noOp(), provideCarInfoProvider, provideLoadingDialogFragmentProvider, provideBindDeviceProvider);
        this.carInfoFragmentProvider = CarInfoFragment_Factory.create(carInfoFragmentMembersInjector);

        this.provideCarStartHistoryAdapterProvider = AdapterModule_ProvideCarStartHistoryAdapterFactory.create(builder.adapterModule, provideAppProvider);
        // The start history adapter from the line above plus the start history and loading dialog
        // providers feed this injector.
        this.carStartHistoryFragmentMembersInjector = CarStartHistoryFragment_MembersInjector.create(MembersInjectors.noOp(), provideCarStartHistoryAdapterProvider, provideCarStartHistoryProvider, provideLoadingDialogFragmentProvider);
        this.carStartHistoryFragmentProvider = CarStartHistoryFragment_Factory.create(carStartHistoryFragmentMembersInjector);

        // Uses the same bind device provider as the car info fragment; it is unscoped, so each
        // injection can get a separate object from the module.
        this.personInfoFragmentMembersInjector = PersonInfoFragment_MembersInjector.create(MembersInjectors.noOp(), provideUserAuthProvider, provideBindDeviceProvider);
        this.personInfoFragmentProvider = PersonInfoFragment_Factory.create(personInfoFragmentMembersInjector);

        // Feeds the find car setting fragment from the person setting provider plus the loading
        // dialog provider.
        this.findCarSettingFragmentMembersInjector = FindCarSettingFragment_MembersInjector.create(MembersInjectors.noOp(), providePersonSettingProvider, provideLoadingDialogFragmentProvider);
        this.findCarSettingFragmentProvider = FindCarSettingFragment_Factory.create(findCarSettingFragmentMembersInjector);

        this.providePersonSettingFragmentProvider = FragmentModule_ProvidePersonSettingFragmentFactory.create(builder.fragmentModule);

        this.provideLogoutDialogFragmentProvider = FragmentModule_ProvideLogoutDialogFragmentFactory.create(builder.fragmentModule);

        this.provideOfflineDialogFragmentProvider = FragmentModule_ProvideOfflineDialogFragmentFactory.create(builder.fragmentModule);

        this.provideLoginFragmentProvider = FragmentModule_ProvideLoginFragmentFactory.create(builder.fragmentModule);

        this.provideSettingsFragmentProvider = FragmentModule_ProvideSettingsFragmentFactory.create(builder.fragmentModule);

        this.provideMessageCenterFragmentProvider = FragmentModule_ProvideMessageCenterFragmentFactory.create(builder.fragmentModule);

        this.provideMessageDetailFragmentProvider = FragmentModule_ProvideMessageDetailFragmentFactory.create(builder.fragmentModule);

        this.provideCarSafeFragmentProvider = FragmentModule_ProvideCarSafeFragmentFactory.create(builder.fragmentModule);

        // This and the following adapter bindings feed only the public getters, not any fragment
        // injector.
        this.provideCarBrandsAdapterProvider = AdapterModule_ProvideCarBrandsAdapterFactory.create(builder.adapterModule, provideAppProvider);

        this.provideCarStyleAdapterProvider = AdapterModule_ProvideCarStyleAdapterFactory.create(builder.adapterModule, provideAppProvider);

        // Same adapter module and App provider as the security variant below; only the module
        // method differs.
        this.provideSystemMessageAdapterProvider = AdapterModule_ProvideSystemMessageAdapterFactory.create(builder.adapterModule, provideAppProvider);

        this.provideSecurityMessageAdapterProvider = AdapterModule_ProvideSecurityMessageAdapterFactory.create(builder.adapterModule, provideAppProvider);

        // noOp() means no superclass members of App are injected. Both providers passed here are
        // unscoped, so each inject call gets values from fresh module calls.
        this.appMembersInjector = App_MembersInjector.create(MembersInjectors.noOp(), provideUserAuthProvider, providerAnalyticsProvider);

        // Safe to assign last because nothing earlier reads it; getApplicationContext is its only
        // user.
        this.provideApplicationContextProvider = ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    }

    @Override
    public ValidateCodeProvider getValidateCodeProvider() {
        // Unscoped, so each call goes back to the provider module.
        return providerValidateCodeProvider.get();
    }

    @Override
    public MapProvider getMapProvider() {
        return providerMapProvider.get();
    }

    @Override
    public RoutePlanProvider getRoutePlanProvider() {
        return providerRoutePlanProvider.get();
    }

    @Override
    public CarLocationPicProvider getCarLocationPicProvider() {
        return providerCarLocationPicProvider.get();
    }

    @Override
    public AnalyticsProvider getAnalyticsProvider() {
        return providerAnalyticsProvider.get();
    }

    @Override
    public NetworkConnectProvider getNetworkConnectProvider() {
        // Returns the cached instance, so repeated calls return the same object.
        return providerNetworkConnectProvider.get();
    }

    @Override
    public GesturePasswordProvider getGesturePasswordProvider() {
        return providerGesturePasswordProvider.get();
    }

    @Override
    public ControlCarProvider getControlCarProvider() {
        return providerControlCarProvider.get();
    }

    @Override
    public LocationProvider getLocationProvider() {
        // Scoped: repeated calls return the same LocationProvider.
        return provideLocationProvider.get();
    }

    @Override
    public CarSafeProvider getCarSafeProvider() {
        return provideCarSafeProvider.get();
    }

    @Override
    public CarTypeProvider getCarTypeProvider() {
        return provideCarTypeProvider.get();
    }

    @Override
    public MessageProvider getMessageProvider() {
        return provideMessageProvider.get();
    }

    @Override
    public BindDeviceProvider getBindDeviceProvider() {
        return provideBindDeviceProvider.get();
    }

    @Override
    public CarInfoProvider getCarInfoProvider() {
        return provideCarInfoProvider.get();
    }

    @Override
    public CarStartHistoryProvider getCarStartHistoryProvider() {
        return provideCarStartHistoryProvider.get();
    }

    @Override
    public PersonSettingProvider getPersonSettingProvider() {
        return providePersonSettingProvider.get();
    }

    @Override
    public UserAuthProvider getUserAuthProvider() {
        return provideUserAuthProvider.get();
    }

    @Override
    public MapAppsFragment getMapAppsFragment() {
        return provideMapAppsFragmentProvider.get();
    }

    @Override
    public GestureVerifyFragment getGestureVerifyFragment() {
        // Each call goes through the factory, which hands the new fragment to its members injector
        // so the gesture password field is set.
        return gestureVerifyFragmentProvider.get();
    }

    @Override
    public GestureSettingFragment getGestureSettingFragment() {
        return gestureSettingFragmentProvider.get();
    }

    @Override
    public AccountSecurityFragment getAccountSecurityFragment() {
        // The fragment returned carries gesture setting and gesture verify providers, not
        // ready-made fragments.
        return accountSecurityFragmentProvider.get();
    }

    @Override
    public AboutFragment getAboutFragment() {
        return aboutFragmentProvider.get();
    }

    @Override
    public ControlFragment getControlFragment() {
        return provideControlFragmentProvider.get();
    }

    @Override
    public CarModelFragment getCarModelFragment() {
        // The car model fragment comes back with its loading dialog, car type provider and adapter
        // already injected.
        return carModelFragmentProvider.get();
    }

    @Override
    public CarBrandFragment getCarBrandFragment() {
        // Besides its own adapter and car type provider, the returned fragment holds a provider
        // for car model fragments.
        return carBrandFragmentProvider.get();
    }

    @Override
    public BindGuideFragment getBindGuideFragment() {
        return provideBindGuideFragmentProvider.get();
    }

    @Override
    public CarInfoFragment getDevAndCarInfoFragment() {
        // Returns a CarInfoFragment with car info, loading dialog and bind device members filled.
        return carInfoFragmentProvider.get();
    }

    @Override
    public CarStartHistoryFragment getCarStartHistoryFragment() {
        return carStartHistoryFragmentProvider.get();
    }

    @Override
    public PersonInfoFragment getPersonInfoFragment() {
        return personInfoFragmentProvider.get();
    }

    @Override
    public FindCarSettingFragment getFindCarSettingFragment() {
        return findCarSettingFragmentProvider.get();
    }

    @Override
    public PersonSettingFragment getPersonSettingFragment() {
        return providePersonSettingFragmentProvider.get();
    }

    @Override
    public LoadingDialogFragment getLoadingDialogFragment() {
        // The same unscoped binding is injected into several fragments, so this getter and those
        // fragments may each hold a separate dialog.
        return provideLoadingDialogFragmentProvider.get();
    }

    @Override
    public LogoutDialogFragment getLogoutDialogFragment() {
        return provideLogoutDialogFragmentProvider.get();
    }

    @Override
    public OfflineDialogFragment getOfflineDialogFragment() {
        return provideOfflineDialogFragmentProvider.get();
    }

    @Override
    public LoginFragment getLoginFragment() {
        return provideLoginFragmentProvider.get();
    }

    @Override
    public SettingsFragment getSettingsFragment() {
        return provideSettingsFragmentProvider.get();
    }

    @Override
    public MessageCenterFragment getMessageCenterFragment() {
        return provideMessageCenterFragmentProvider.get();
    }

    @Override
    public MessageDetailFragment getMessageDetailFragment() {
        return provideMessageDetailFragmentProvider.get();
    }

    @Override
    public CarSafeFragment getCarSafeFragment() {
        return provideCarSafeFragmentProvider.get();
    }

    @Override
    public CarBrandsAdapter getCarBrandsAdapter() {
        return provideCarBrandsAdapterProvider.get();
    }

    @Override
    public CarStyleAdapter getCarStyleAdapter() {
        return provideCarStyleAdapterProvider.get();
    }

    @Override
    public CarModelAdapter getCarModelAdapter() {
        return provideCarModelAdapterProvider.get();
    }

    @Override
    public CarBrandAdapter getCarBrandAdapter() {
        return provideCarBrandAdapterProvider.get();
    }

    @Override
    public CarStartHistoryAdapter getCarStartHistoryAdapter() {
        return provideCarStartHistoryAdapterProvider.get();
    }

    @Override
    public MessageAdapter getSystemMessageAdapter() {
        // Both message adapter getters return the same type, so callers must pick the method for
        // the list they need.
        return provideSystemMessageAdapterProvider.get();
    }

    @Override
    public MessageAdapter getSecurityMessageAdapter() {
        return provideSecurityMessageAdapterProvider.get();
    }

    @Override
    public void inject(App app) {
        // Fills injected members on an App created elsewhere; it does not go through
        // provideAppProvider.
        appMembersInjector.injectMembers(app);
    }

    @Override
    public App getApp() {
        // Returns the scoped App, the same instance passed to every provider and adapter factory.
        return provideAppProvider.get();
    }

    @Override
    public Context getApplicationContext() {
        // Scoped: repeated calls return one Context for the life of this component.
        return provideApplicationContextProvider.get();
    }

    /**
     * Collects the four modules before a component exists. Each setter rejects null and returns
     * the builder so calls can be chained.
     */
    public static final class Builder {
        private AppModule appModule;
        private ProviderModule providerModule;
        private FragmentModule fragmentModule;
        private AdapterModule adapterModule;

        private Builder() {
        }

        /**
         * Only appModule is required; the other three are replaced by new default modules when
         * unset. Defaults are stored back in the builder's fields, so calling build() again reuses
         * those module objects in the new component.
         */
        public AppComponent build() {
            if (appModule == null) {
                // There is no default for the app module, because the App and application context
                // bindings come from it.
                throw new IllegalStateException("appModule must be set");
            }
            if (providerModule == null) {
                this.providerModule = new ProviderModule();
            }
            if (fragmentModule == null) {
                this.fragmentModule = new FragmentModule();
            }
            if (adapterModule == null) {
                this.adapterModule = new AdapterModule();
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Throws NullPointerException right away on null, so a missing app module shows up at this
         * call rather than later in build().
         */
        public Builder appModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException("appModule");
            }
            this.appModule = appModule;
            return this;
        }

        /**
         * Optional: build() creates a ProviderModule with its no-argument constructor if this is
         * never called.
         */
        public Builder providerModule(ProviderModule providerModule) {
            if (providerModule == null) {
                throw new NullPointerException("providerModule");
            }
            this.providerModule = providerModule;
            return this;
        }

        /**
         * Optional: build() falls back to a FragmentModule made with its no-argument constructor.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            if (fragmentModule == null) {
                throw new NullPointerException("fragmentModule");
            }
            this.fragmentModule = fragmentModule;
            return this;
        }

        /**
         * Optional: without it, build() creates a default AdapterModule.
         */
        public Builder adapterModule(AdapterModule adapterModule) {
            if (adapterModule == null) {
                throw new NullPointerException("adapterModule");
            }
            this.adapterModule = adapterModule;
            return this;
        }
    }
}
