/*
 * Dagger module that supplies the control listener and processor: the listener is a proxy made by
 * the given ProcessorProxyListener, and the processor is built from a Context, that listener and a
 * ControlCarProvider.
 */
package com.quameren.zhicheng.zc2processor.control;

import android.content.Context;

import com.quameren.zhicheng.zc2processor.abs.ProcessorProxyListener;
import com.quameren.zhicheng.zc3provider.ControlCarProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ControlCarModule {

    private ProcessorProxyListener<ControlCarListener> listener;

    public ControlCarModule(ProcessorProxyListener<ControlCarListener> listener) {
        this.listener = listener;
    }

    @Provides
    public ControlCarListener provideControlCarListener() {
        return listener.newProxyInstance();
    }

    @Provides
    public ControlCarProcessor provideLogoProcessor(Context context, ControlCarListener listener,
                                             ControlCarProvider controlCarProvider) {
        // The provider is set after construction, because ControlCarProcessorImpl's constructor
        // does not take it.
        return new ControlCarProcessorImpl(context, listener).setControlCarProvider(controlCarProvider);
    }


}
