/*
 * A Dagger module that builds each list adapter from the application context of the injected App.
 * No provider carries a scope annotation, and each one constructs a new object, so every request
 * gets its own adapter. The system and security message adapters share one type and are told apart
 * only by qualifier.
 */
package com.quameren.zhicheng.zc52view.adapter;

import com.quameren.zhicheng.App;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class AdapterModule {
    @Provides
    public CarBrandsAdapter provideCarBrandsAdapter(App app) {
        return new CarBrandsAdapter(app.getApplicationContext());
    }

    @Provides
    public CarStyleAdapter provideCarStyleAdapter(App app) {
        return new CarStyleAdapter(app.getApplicationContext());
    }

    @Provides
    public CarModelAdapter provideCarModelAdapter(App app) {
        return new CarModelAdapter(app.getApplicationContext());
    }

    @Provides
    public CarBrandAdapter provideCarBrandAdapter(App app) {
        return new CarBrandAdapter(app.getApplicationContext());
    }

    @Provides
    public CarStartHistoryAdapter provideCarStartHistoryAdapter(App app) {
        return new CarStartHistoryAdapter(app.getApplicationContext());
    }

    // 系统通知
    @Provides
    @Named("system")
    public MessageAdapter provideSystemMessageAdapter(App app) {
        return new MessageAdapter(app.getApplicationContext());
    }

    // 防盗通知
    @Provides
    @Named("security")
    public MessageAdapter provideSecurityMessageAdapter(App app) {
        return new MessageAdapter(app.getApplicationContext());
    }


}
