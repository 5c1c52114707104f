/*
 * Dagger component under PreScope that injects SettingsFragment from AppComponent's exposed
 * bindings together with LogoutModule's bindings.
 */
package com.quameren.zhicheng.zc1main.component;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.PreScope;
import com.quameren.zhicheng.zc1main.fragment.SettingsFragment;
import com.quameren.zhicheng.zc2processor.logout.LogoutModule;

import dagger.Component;

@PreScope
@Component(dependencies = AppComponent.class, modules = LogoutModule.class)
public interface SettingsComponent {
    void inject(SettingsFragment fragment);
}
