/*
 * Dagger module for the logo screen. It exposes the listener passed to its constructor and builds
 * a LogoProcessorImpl from the context and that listener.
 */
package com.quameren.zhicheng.zc2processor.logo;

import android.content.Context;

import dagger.Provides;

@dagger.Module
public class LogoModule {

    private LogoProcessorListener listener;

    public LogoModule(LogoProcessorListener listener) {
        this.listener = listener;
    }

    @Provides
    public LogoProcessorListener provideLogoProcessorListener(){
        return listener;
    }

    @Provides
    public LogoProcessor provideLogoProcessor(Context context,LogoProcessorListener listener) {
        return new LogoProcessorImpl(context,listener);
    }
}
