/*
 * Dagger module for the login feature. It turns the supplied ProcessorProxyListener into the
 * LoginListener binding and builds a LoginProcessorImpl from the context, that listener and four
 * providers. Dagger fills the LoginListener parameter of provideLogoProcessor through
 * provideLoginListener, so the processor reports to the proxy instance.
 */
package com.quameren.zhicheng.zc2processor.login;

import android.content.Context;

import com.quameren.zhicheng.zc2processor.abs.ProcessorProxyListener;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    private ProcessorProxyListener<LoginListener> loginListener;

    public LoginModule(ProcessorProxyListener<LoginListener> loginListener) {
        this.loginListener = loginListener;
    }

    @Provides
    public LoginListener provideLoginListener(){
        return loginListener.newProxyInstance();
    }

    @Provides
    public LoginProcessor provideLogoProcessor(Context context,LoginListener loginListener, UserAuthProvider userAuthProvider,
                                               BindDeviceProvider bindDeviceProvider,
                                               PersonSettingProvider personSettingProvider,
                                               MessageProvider messageProvider) {
        // Each setter returns the same instance, so the chain yields one configured processor.
        // Dropping a setter leaves that provider null, and login would then fail when it reaches
        // it.
        return new LoginProcessorImpl(context,loginListener)
                .setUserAuthProvider(userAuthProvider)
                .setBindDeviceProvider(bindDeviceProvider)
                .setPersonSettingProvider(personSettingProvider)
                .setMessageProvider(messageProvider);
    }


}
