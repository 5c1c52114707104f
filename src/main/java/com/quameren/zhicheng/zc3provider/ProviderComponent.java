/*
 * Dagger component that injects the provider implementations. It is scoped @Singleton, built on
 * CommonModule, and extends RequestCage, so the accessors declared there come with it. Each of its
 * fifteen inject methods fills the @Inject members of one concrete provider class. AbsProvider
 * obtains this component from App and calls injectClass with it during construction.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc3provider.impl.AnalyticsProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.BindDeviceProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarInfoProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarLocationPicProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarSafeProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarStartHistoryProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.CarTypeProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.ControlCarProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.LocationProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.MessageProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.NetworkConnectProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.PersonSettingProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.RoutePlanProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.UserAuthProviderImpl;
import com.quameren.zhicheng.zc3provider.impl.ValidateCodeProviderImpl;
import com.quameren.zhicheng.zc41protocol.RequestCage;
import com.quameren.zhicheng.zc53common.CommonModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {CommonModule.class})
public interface ProviderComponent extends RequestCage {

    // Dagger injects members by the parameter's declared type, so only fields visible to that
    // class are filled. Each provider implementation therefore needs its own method here.
    void inject(UserAuthProviderImpl userAuthProvider);

    void inject(CarTypeProviderImpl carTypeProvider);

    void inject(LocationProviderImpl locationProvider);

    void inject(AnalyticsProviderImpl analyticsProvider);

    void inject(CarSafeProviderImpl carSafeProvider);

    void inject(CarLocationPicProviderImpl carLocationPicProvider);

    void inject(RoutePlanProviderImpl routePlanProvider);

    void inject(CarInfoProviderImpl carInfoProvider);

    void inject(ControlCarProviderImpl controlCarProvider);

    void inject(PersonSettingProviderImpl personSettingProvider);

    void inject(CarStartHistoryProviderImpl carStartHistoryProvider);

    void inject(MessageProviderImpl messageProvider);

    void inject(ValidateCodeProviderImpl validateCodeProvider);

    void inject(NetworkConnectProviderImpl networkConnectProvider);

    void inject(BindDeviceProviderImpl bindDeviceProvider);
}
