/*
 * Dagger component that injects one fragment, merging AppComponent's provisions with
 * ControlCarModule's bindings and caching PreScope-scoped objects once per built instance.
 */
package com.quameren.zhicheng.zc1main.component;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.PreScope;
import com.quameren.zhicheng.zc1main.fragment.ControlFragment;
import com.quameren.zhicheng.zc2processor.control.ControlCarModule;

import dagger.Component;

@PreScope
@Component(dependencies = AppComponent.class, modules = ControlCarModule.class)
public interface ControlComponent {

    void inject(ControlFragment controlFragment);
}
