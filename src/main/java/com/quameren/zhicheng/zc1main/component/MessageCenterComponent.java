/*
 * Dagger component under PreScope that injects MessageCenterFragment, drawing on AppComponent's
 * exposed bindings and the bindings in MessageModule.
 */
package com.quameren.zhicheng.zc1main.component;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.PreScope;
import com.quameren.zhicheng.zc1main.fragment.MessageCenterFragment;
import com.quameren.zhicheng.zc2processor.message.MessageModule;

import dagger.Component;

@PreScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageCenterComponent {
    void inject(MessageCenterFragment fragment);
}
