/*
 * Declares a Dagger component that fills injected members of thirteen screen classes, taking every
 * binding from the provisions AppComponent exposes. It is built from an AppComponent instance, and
 * each screen then passes itself to its matching inject overload before reading injected fields.
 */
package com.quameren.zhicheng.zc1main.component;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.PreScope;
import com.quameren.zhicheng.zc1main.activity.AboutActivity;
import com.quameren.zhicheng.zc1main.activity.AccountSecurityActivity;
import com.quameren.zhicheng.zc1main.activity.BindActivity;
import com.quameren.zhicheng.zc1main.activity.CarInfoActivity;
import com.quameren.zhicheng.zc1main.activity.CarStartHistoryActivity;
import com.quameren.zhicheng.zc1main.activity.GestureVerifyActivity;
import com.quameren.zhicheng.zc1main.activity.LoginActivity;
import com.quameren.zhicheng.zc1main.activity.MainActivity;
import com.quameren.zhicheng.zc1main.activity.MessageActivity;
import com.quameren.zhicheng.zc1main.activity.PersonInfoActivity;
import com.quameren.zhicheng.zc1main.activity.PersonSettingActivity;
import com.quameren.zhicheng.zc1main.activity.RouteActivity;
import com.quameren.zhicheng.zc1main.activity.WebActivity;

import dagger.Component;

/**
 * Bindings carrying this scope are created once per component instance, so screens injected by the
 * same built component share those objects.
 */
@PreScope
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {


    /**
     * Dagger picks the overload by the argument's static type, so only members declared on that
     * type and its supertypes are injected, not those added by subclasses.
     */
    void inject(LoginActivity loginActivity);

    void inject(MessageActivity messageActivity);

    void inject(AccountSecurityActivity accountSecurityActivity);

    void inject(BindActivity bindActivity);

    void inject(GestureVerifyActivity gestureVerifyActivity);

    void inject(MainActivity mainActivity);

    void inject(PersonInfoActivity personInfoActivity);

    void inject(AboutActivity aboutActivity);

    void inject(CarInfoActivity carInfoActivity);

    void inject(PersonSettingActivity personSettingActivity);

    void inject(CarStartHistoryActivity carStartHistoryActivity);

    void inject(RouteActivity routeActivity);
    void inject(WebActivity webActivity);
}
