/*
 * Dagger component, scoped with PreScope, that uses AppComponent and LoginModule to inject
 * AppService's fields.
 */
package com.quameren.zhicheng.zc1main.service;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.PreScope;
import com.quameren.zhicheng.zc2processor.login.LoginModule;

import dagger.Component;

@PreScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface ServiceComponent {
    void inject(AppService service);
}
