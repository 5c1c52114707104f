/*
 * Declares one getter for each fragment and dialog type that callers obtain ready-built instead of
 * constructing themselves, twenty-two in all.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc52view.dialog.LogoutDialogFragment;
import com.quameren.zhicheng.zc52view.dialog.MapAppsFragment;
import com.quameren.zhicheng.zc52view.dialog.OfflineDialogFragment;

public interface FragmentCage {

    MessageCenterFragment getMessageCenterFragment();

    MessageDetailFragment getMessageDetailFragment();

    PersonSettingFragment getPersonSettingFragment();

    BindGuideFragment getBindGuideFragment();

    ControlFragment getControlFragment();

    FindCarSettingFragment getFindCarSettingFragment();

    AccountSecurityFragment getAccountSecurityFragment();

    SettingsFragment getSettingsFragment();

    AboutFragment getAboutFragment();

    CarInfoFragment getDevAndCarInfoFragment();

    CarSafeFragment getCarSafeFragment();

    LoginFragment getLoginFragment();

    GestureSettingFragment getGestureSettingFragment();

    GestureVerifyFragment getGestureVerifyFragment();

    OfflineDialogFragment getOfflineDialogFragment();

    LoadingDialogFragment getLoadingDialogFragment();

    LogoutDialogFragment getLogoutDialogFragment();

    MapAppsFragment getMapAppsFragment();

    PersonInfoFragment getPersonInfoFragment();

    CarBrandFragment getCarBrandFragment();

    CarModelFragment getCarModelFragment();

    CarStartHistoryFragment getCarStartHistoryFragment();
}
