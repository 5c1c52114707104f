/*
 * Dagger module that supplies the logout feature's listener and processor. The listener given to
 * the processor is a proxy obtained from the wrapped ProcessorProxyListener. The processor is
 * built with its four providers set through chained setters, and that fully wired instance is what
 * injection returns.
 */
package com.quameren.zhicheng.zc2processor.logout;

import android.content.Context;

import com.quameren.zhicheng.zc2processor.abs.ProcessorProxyListener;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class LogoutModule {

    /**
     * Source of the listener proxy, held for the module's lifetime and asked for a proxy each time
     * the listener binding is provided.
     */
    private ProcessorProxyListener<LogoutProcessorListener> logoutProcessorListener;

    public LogoutModule(ProcessorProxyListener<LogoutProcessorListener> logoutProcessorListener) {
        this.logoutProcessorListener = logoutProcessorListener;
    }

    @Provides
    public LogoutProcessorListener provideLogoutProcessorListener() {
        // Calls newProxyInstance on the wrapped object every time this binding is resolved; where
        // the proxy forwards its calls is decided by ProcessorProxyListener.
        return logoutProcessorListener.newProxyInstance();
    }

    @Provides
    public LogoutProcessor provideLogoutProcessor(Context context, LogoutProcessorListener logoutProcessorListener,
                                                  UserAuthProvider userAuthProvider,
                                                  BindDeviceProvider bindDeviceProvider,
                                                  PersonSettingProvider personSettingProvider,
                                                  MessageProvider messageProvider) {
        // All four setters must run here, because logout and clearData use these fields with no
        // null checks.
        return new LogoutProcessorImpl(context, logoutProcessorListener)
                .setUserAuthProvider(userAuthProvider)
                .setBindDeviceProvider(bindDeviceProvider)
                .setPersonSettingProvider(personSettingProvider)
                .setMessageProvider(messageProvider);
    }
}
