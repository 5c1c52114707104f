/*
 * Dagger component under PreScope that injects LoginFragment from AppComponent's exposed bindings
 * plus those declared in LoginModule.
 */
package com.quameren.zhicheng.zc1main.component;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.PreScope;
import com.quameren.zhicheng.zc1main.fragment.LoginFragment;
import com.quameren.zhicheng.zc2processor.login.LoginModule;

import dagger.Component;

@PreScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginFragment loginFragment);
}
