/*
 * Dagger module that turns the App into service providers. Each method asks the App for its
 * application context, wraps it in a new implementation object and returns that under the
 * interface type. Every method takes only App, so App must be bindable in any component using this
 * module. NetworkConnectProvider and LocationProvider are @Singleton, so a component with that
 * scope reuses one instance of each; the other bindings produce a fresh object per request.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.App;
import com.quameren.zhicheng.zc3provider.impl.AnalyticsProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.BindDeviceProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarInfoProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarLocationPicProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarSafeProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarStartHistoryProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarTypeProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.ControlCarProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.GesturePasswordProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.LocationProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.MapProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.MessageProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.NetworkConnectProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.PersonSettingProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.RoutePlanProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.UserAuthProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.ValidateCodeProviderImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ProviderModule {

    @Provides
    public ValidateCodeProvider providerValidateCodeProvider(App app) {
        // Passing app.getApplicationContext() rather than the App itself or an Activity ties the
        // provider to the process-wide context; the same pattern repeats in every method below.
        return new ValidateCodeProviderImpl(app.getApplicationContext());
    }

    @Provides
    public MapProvider providerMapProvider(App app) {
        return new MapProviderImpl(app.getApplicationContext());
    }

    @Provides
    public RoutePlanProvider providerRoutePlanProvider(App app) {
        return new RoutePlanProviderImpl(app.getApplicationContext());
    }

    @Provides
    public CarLocationPicProvider providerCarLocationPicProvider(App app) {
        return new CarLocationPicProviderImpl(app.getApplicationContext());
    }

    @Provides
    public AnalyticsProvider providerAnalyticsProvider(App app) {
        return new AnalyticsProviderImpl(app.getApplicationContext());
    }

    @Provides
    @Singleton
    public NetworkConnectProvider providerNetworkConnectProvider(App app) {
        return new NetworkConnectProviderImpl(app.getApplicationContext());
    }

    @Provides
    public GesturePasswordProvider providerGesturePasswordProvider(App app) {
        return new GesturePasswordProviderImpl(app.getApplicationContext());
    }

    @Provides
    public ControlCarProvider providerControlCarProvider(App app) {
        return new ControlCarProviderImpl(app.getApplicationContext());
    }

    @Provides
    @Singleton
    public LocationProvider provideLocationProvider(App app) {
        return new LocationProviderImpl(app.getApplicationContext());
    }

    @Provides
    public CarSafeProvider provideCarSafeProvider(App app) {
        return new CarSafeProviderImpl(app.getApplicationContext());
    }

    @Provides
    public CarTypeProvider provideCarTypeProvider(App app) {
        return new CarTypeProviderImpl(app.getApplicationContext());
    }

    @Provides
    public MessageProvider provideMessageProvider(App app) {
        // Unscoped: each injection point that receives a MessageProvider gets a separate
        // MessageProviderImpl.
        return new MessageProviderImpl(app.getApplicationContext());
    }

    @Provides
    public BindDeviceProvider provideBindDeviceProvider(App app) {
        // ProviderModule_ProvideBindDeviceProviderFactory calls this method on each get(), so a
        // new BindDeviceProviderImpl is built per request.
        return new BindDeviceProviderImpl(app.getApplicationContext());
    }

    @Provides
    public CarInfoProvider provideCarInfoProvider(App app) {
        return new CarInfoProviderImpl(app.getApplicationContext());
    }

    @Provides
    public CarStartHistoryProvider provideCarStartHistoryProvider(App app) {
        return new CarStartHistoryProviderImpl(app.getApplicationContext());
    }

    @Provides
    public PersonSettingProvider providePersonSettingProvider(App app) {
        return new PersonSettingProviderImpl(app.getApplicationContext());
    }

    /**
     * Unscoped like the rest, so a component that injects UserAuthProvider in several places hands
     * out distinct UserAuthProviderImpl objects.
     */
    @Provides
    public UserAuthProvider provideUserAuthProvider(App app) {
        return new UserAuthProviderImpl(app.getApplicationContext());
    }
}
