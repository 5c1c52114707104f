/*
 * Dagger component that injects one fragment, combining AppComponent's provisions with
 * CarSafeModule's bindings; its builder must receive the AppComponent before build().
 */
package com.quameren.zhicheng.zc1main.component;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.PreScope;
import com.quameren.zhicheng.zc1main.fragment.CarSafeFragment;
import com.quameren.zhicheng.zc2processor.safe.CarSafeModule;

import dagger.Component;

@PreScope
@Component(dependencies = AppComponent.class, modules = CarSafeModule.class)
public interface CarSafeComponent {

    void inject(CarSafeFragment carSafeFragment);
}
