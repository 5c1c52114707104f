/*
 * Supplies Dagger bindings for twelve fragment and dialog types, each by calling the type's
 * no-argument constructor. No method carries a scope annotation, so each request builds a new
 * instance. Dagger does not inject members into objects returned from @Provides methods, so any
 * @Inject fields on these objects are not filled here.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc52view.dialog.LogoutDialogFragment;
import com.quameren.zhicheng.zc52view.dialog.MapAppsFragment;
import com.quameren.zhicheng.zc52view.dialog.OfflineDialogFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    /**
     * No bundle is attached, so the fragment starts with null arguments.
     */
    @Provides
    public ControlFragment provideControlFragment() {
        return new ControlFragment();
    }

    @Provides
    public CarSafeFragment provideCarSafeFragment() {
        return new CarSafeFragment();
    }

    @Provides
    public MessageDetailFragment provideMessageDetailFragment() {
        return new MessageDetailFragment();
    }

    @Provides
    public MessageCenterFragment provideMessageCenterFragment() {
        return new MessageCenterFragment();
    }

    @Provides
    public BindGuideFragment provideBindGuideFragment() {
        return new BindGuideFragment();
    }

    @Provides
    public PersonSettingFragment providePersonSettingFragment() {
        return new PersonSettingFragment();
    }

    @Provides
    public OfflineDialogFragment provideOfflineDialogFragment() {
        return new OfflineDialogFragment();
    }

    /**
     * Each call yields a fresh dialog, so two consumers served from here never share one loading
     * dialog.
     */
    @Provides
    public LoadingDialogFragment provideLoadingDialogFragment() {
        return new LoadingDialogFragment();
    }

    @Provides
    public LogoutDialogFragment provideLogoutDialogFragment() {
        return new LogoutDialogFragment();
    }

    @Provides
    public LoginFragment provideLoginFragment() {
        return new LoginFragment();
    }

    @Provides
    public SettingsFragment provideSettingsFragment() {
        return new SettingsFragment();
    }

    @Provides
    public MapAppsFragment provideMapAppsFragment() {
        return new MapAppsFragment();
    }

}
