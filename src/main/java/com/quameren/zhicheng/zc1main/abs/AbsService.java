/*
 * Base service that injects from the app component and ties a ProcessorManager to the service's
 * lifetime. onCreate gets the app component, runs the empty inject hook that subclasses override,
 * then creates and starts the manager with this service as both context and listener. onDestroy
 * stops the manager. onBind returns null, so the service cannot be bound. processorProxy wraps a
 * listener and uses this service as its condition.
 */
package com.quameren.zhicheng.zc1main.abs;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.quameren.zhicheng.App;
import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc2processor.abs.IProcessor;
import com.quameren.zhicheng.zc2processor.abs.ProcessorManager;
import com.quameren.zhicheng.zc2processor.abs.ProcessorProxyListener;

public abstract class AbsService extends Service implements
        ProcessorManager.OnAbsManagerListener {

    protected AppComponent appComponent;

    private ProcessorManager processorManager;

    @Override
    public void onCreate() {
        super.onCreate();

        App app = (App) getApplication();
        appComponent = app.getAppComponent();

        // Injection comes before the manager is created, so subclass fields are set before the
        // manager starts.
        inject(appComponent);
        processorManager = new ProcessorManager(this, this);
        processorManager.onCreate();
    }

    protected void inject(AppComponent appComponent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        processorManager.onDestroy();
    }

    @Override
    public IProcessor[] createProcessor(Context applicationContext) {
        return null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected <T> ProcessorProxyListener<T> processorProxy(T listener) {
        ProcessorProxyListener<T> proxyListener = new ProcessorProxyListener<>(listener);
        proxyListener.setCondition(this);
        return proxyListener;
    }
}
