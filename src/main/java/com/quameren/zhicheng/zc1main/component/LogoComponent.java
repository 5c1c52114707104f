/*
 * Dagger component under PreScope that combines AppComponent's exposed bindings with LogoModule to
 * inject LogoActivity.
 */
package com.quameren.zhicheng.zc1main.component;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.PreScope;
import com.quameren.zhicheng.zc1main.activity.LogoActivity;
import com.quameren.zhicheng.zc2processor.logo.LogoModule;
import com.quameren.zhicheng.zc2processor.logo.LogoProcessor;

import dagger.Component;

@PreScope
@Component(dependencies = AppComponent.class, modules = LogoModule.class)
public interface LogoComponent {
    void inject(LogoActivity activity);

    /**
     * Provision method that returns a LogoProcessor built from the same bindings, without needing
     * an object to inject.
     */
    LogoProcessor getLogoProcessor();
}
