/*
 * Declares a Dagger component, under PreScope, that fills the @Inject fields of many plain
 * fragments using only the bindings AppComponent exposes, since it lists no modules of its own.
 * Each fragment calls the overload for its own class from its inject(FragmentComponent) hook,
 * passing itself as its own type so Dagger can choose the matching method.
 */
package com.quameren.zhicheng.zc1main.component;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.PreScope;
import com.quameren.zhicheng.zc1main.fragment.AccountSecurityFragment;
import com.quameren.zhicheng.zc1main.fragment.BindGuideFragment;
import com.quameren.zhicheng.zc1main.fragment.BindImeiFragment;
import com.quameren.zhicheng.zc1main.fragment.CarBrandFragment;
import com.quameren.zhicheng.zc1main.fragment.CarBrandsFragment;
import com.quameren.zhicheng.zc1main.fragment.CarInfoFragment;
import com.quameren.zhicheng.zc1main.fragment.CarModelFragment;
import com.quameren.zhicheng.zc1main.fragment.CarStartHistoryFragment;
import com.quameren.zhicheng.zc1main.fragment.CarStyleFragment;
import com.quameren.zhicheng.zc1main.fragment.EditCarInfoFragment;
import com.quameren.zhicheng.zc1main.fragment.FindCarSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.FindPasswordFragment;
import com.quameren.zhicheng.zc1main.fragment.GestureSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.MessageDetailFragment;
import com.quameren.zhicheng.zc1main.fragment.PasswordVerifyFragment;
import com.quameren.zhicheng.zc1main.fragment.PersonInfoFragment;
import com.quameren.zhicheng.zc1main.fragment.PersonSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.RegisterFragment;
import com.quameren.zhicheng.zc1main.fragment.ResetPasswordFragment;
import com.quameren.zhicheng.zc1main.fragment.SystemPasswordFragment;
import com.quameren.zhicheng.zc52view.dialog.MapAppsFragment;

import dagger.Component;

@PreScope
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {
    /**
     * There are 21 overloads, one per fragment type, including MapAppsFragment from another
     * package; a new fragment that needs injection must get its own overload here.
     */
    void inject(MessageDetailFragment fragment);
    void inject(EditCarInfoFragment fragment);
    void inject(CarBrandFragment fragment);
    void inject(CarBrandsFragment fragment);
    void inject(CarModelFragment fragment);
    void inject(CarStyleFragment fragment);
    void inject(BindImeiFragment fragment);
    void inject(BindGuideFragment fragment);
    void inject(RegisterFragment fragment);
    void inject(ResetPasswordFragment fragment);
    void inject(FindPasswordFragment fragment);
    void inject(GestureSettingFragment fragment);
    void inject(PersonSettingFragment fragment);
    void inject(CarInfoFragment fragment);
    void inject(SystemPasswordFragment fragment);
    void inject(PasswordVerifyFragment fragment);
    void inject(PersonInfoFragment fragment);
    void inject(FindCarSettingFragment fragment);
    void inject(CarStartHistoryFragment fragment);
    void inject(AccountSecurityFragment fragment);
    void inject(MapAppsFragment fragment);
}
