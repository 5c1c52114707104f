/*
 * Dagger singleton component that builds the app graph from four modules and exposes their
 * bindings through the three Cage interfaces. It injects App and hands out the application context
 * and the App instance.
 */
package com.quameren.zhicheng;

import android.content.Context;

import com.quameren.zhicheng.zc1main.fragment.FragmentCage;
import com.quameren.zhicheng.zc1main.fragment.FragmentModule;
import com.quameren.zhicheng.zc3provider.ProviderCage;
import com.quameren.zhicheng.zc3provider.ProviderModule;
import com.quameren.zhicheng.zc52view.adapter.AdapterCage;
import com.quameren.zhicheng.zc52view.adapter.AdapterModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ProviderModule.class, FragmentModule.class, AdapterModule.class})
public interface AppComponent extends ProviderCage, FragmentCage, AdapterCage {
    void inject(App application);

    Context getApplicationContext();

    App getApp();
}
