/*
 * Background service that keeps the location and network-connectivity providers running while it
 * lives. Each time it is started, it tries a login with the stored credentials. Dagger fills its
 * fields in inject() through a ServiceComponent built on the app component. The LoginModule
 * receives the listener returned by processorProxy(this), so login callbacks reach this service
 * through that object. The LoginListener callbacks here are all empty.
 */
package com.quameren.zhicheng.zc1main.service;

import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.abs.AbsService;
import com.quameren.zhicheng.zc2processor.login.LoginListener;
import com.quameren.zhicheng.zc2processor.login.LoginModule;
import com.quameren.zhicheng.zc2processor.login.LoginProcessor;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;

import javax.inject.Inject;

public class AppService extends AbsService implements LoginListener {

    @Inject
    LocationProvider locationProvider;
    @Inject
    NetworkConnectProvider networkConnectProvider;
    @Inject
    LoginProcessor loginProcessor;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs when it is started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationProvider.start();
        networkConnectProvider.startReceiver();
    }

    @Override
    protected void inject(AppComponent appComponent) {
        super.inject(appComponent);
        // A new component is built for each service instance, so the PreScope bindings live as
        // long as this service.
        DaggerServiceComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(processorProxy(this)))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs in the reverse order of onCreate's startup.
        networkConnectProvider.stopReceiver();
        locationProvider.stop();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // This runs on every start command, so repeated startService calls repeat the login
        // attempt.
        requestLogin();
        return super.onStartCommand(intent, flags, startId);
    }

    private void requestLogin() {
        final String userName = loginProcessor.getUserName();
        final String pwd = loginProcessor.getPassword();
        // A null or empty name or password skips the login, so a first run with nothing stored
        // sends no request.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd)) {
            loginProcessor.login(userName, pwd, true);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Stopping the service leads to onDestroy, which stops the receiver and location updates.
        stopSelf();
    }

    @Override
    public void requestStart() {

    }

    @Override
    public void requestFinish() {

    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFailed(String msg) {

    }

    @Override
    public void accountError(final int action) {

    }
}
