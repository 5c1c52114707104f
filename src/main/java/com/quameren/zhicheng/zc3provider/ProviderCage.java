/*
 * Single access point that exposes one getter per provider interface, seventeen in all. Callers
 * depend on these interfaces rather than on implementation classes.
 */
package com.quameren.zhicheng.zc3provider;

/**
 * @ 所有 Provider 的获取接口
 */
public interface ProviderCage {

    AnalyticsProvider getAnalyticsProvider();

    BindDeviceProvider getBindDeviceProvider();

    CarInfoProvider getCarInfoProvider();

    CarLocationPicProvider getCarLocationPicProvider();

    CarSafeProvider getCarSafeProvider();

    CarStartHistoryProvider getCarStartHistoryProvider();

    CarTypeProvider getCarTypeProvider();

    ControlCarProvider getControlCarProvider();

    GesturePasswordProvider getGesturePasswordProvider();

    LocationProvider getLocationProvider();

    MapProvider getMapProvider();

    MessageProvider getMessageProvider();

    NetworkConnectProvider getNetworkConnectProvider();

    PersonSettingProvider getPersonSettingProvider();

    RoutePlanProvider getRoutePlanProvider();

    UserAuthProvider getUserAuthProvider();

    ValidateCodeProvider getValidateCodeProvider();
}
