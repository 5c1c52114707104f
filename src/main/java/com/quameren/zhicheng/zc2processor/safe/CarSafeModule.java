/*
 * Dagger module for the car-safe screen. It turns the listener proxy given at construction into
 * the CarSafeListener binding, then builds a CarSafeProcessorImpl from the context, that listener
 * and the CarSafeProvider.
 */
package com.quameren.zhicheng.zc2processor.safe;

import android.content.Context;

import com.quameren.zhicheng.zc2processor.abs.ProcessorProxyListener;
import com.quameren.zhicheng.zc3provider.CarSafeProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class CarSafeModule {

    private ProcessorProxyListener<CarSafeListener> proxyListener;

    public CarSafeModule(ProcessorProxyListener<CarSafeListener> listenerProxy) {
        this.proxyListener = listenerProxy;
    }

    @Provides
    public CarSafeListener provideCarLocationListener() {
        // The proxy object is the one returned by proxyListener.newProxyInstance() at the time
        // this binding is requested.
        return proxyListener.newProxyInstance();
    }

    @Provides
    public CarSafeProcessor provideCarSafeProcessor(
            Context context,
            CarSafeListener listener,
            CarSafeProvider provider) {
        CarSafeProcessorImpl carSafeProcessor = new CarSafeProcessorImpl(context, listener);
        // The provider must be set here, before the processor is returned, because
        // refreshCarLocation calls it directly.
        carSafeProcessor.setCarSafeProvider(provider);
        return carSafeProcessor;
    }

}
