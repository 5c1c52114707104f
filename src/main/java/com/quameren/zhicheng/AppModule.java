/*
 * Module that holds the App instance and offers it, and its application context, as singleton
 * bindings.
 */
package com.quameren.zhicheng;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public App provideApp() {
        return app;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        // Returns the application context, not app itself.
        return app.getApplicationContext();
    }
}
