/*
 * Dagger factory that produces a LogoutProcessor on demand. It resolves each dependency from its
 * Provider and passes them to LogoutModule.provideLogoutProcessor. The constructor stores the
 * module and six providers behind Java assert null checks, which only run when assertions are
 * enabled. Each get call pulls values from every provider in the module method's parameter order
 * and rejects a null result. The static create method builds the factory.
 */
package com.quameren.zhicheng.zc2processor.logout;

import android.content.Context;

import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutModule_ProvideLogoutProcessorFactory implements Factory<LogoutProcessor> {
    /**
     * Module whose provides method does the actual construction; the factory adds nothing beyond
     * gathering arguments and the null check.
     */
    private final LogoutModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LogoutProcessorListener> logoutProcessorListenerProvider;
    /**
     * These three fields are named after the types they yield, but each holds a
     * javax.inject.Provider, so get must be called to obtain the instance.
     */
    private final Provider<UserAuthProvider> userAuthProvider;
    private final Provider<BindDeviceProvider> bindDeviceProvider;
    private final Provider<PersonSettingProvider> personSettingProvider;
    private final Provider<MessageProvider> messageProvider;

    public LogoutModule_ProvideLogoutProcessorFactory(LogoutModule module,
                                                      Provider<Context> contextProvider,
                                                      Provider<LogoutProcessorListener> logoutProcessorListenerProvider,
                                                      Provider<UserAuthProvider> userAuthProvider,
                                                      Provider<BindDeviceProvider> bindDeviceProvider,
                                                      Provider<PersonSettingProvider> personSettingProvider,
                                                      Provider<MessageProvider> messageProvider) {
        // Java asserts are skipped unless the runtime enables them, so a null argument may only
        // surface later as a NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert logoutProcessorListenerProvider != null;
        this.logoutProcessorListenerProvider = logoutProcessorListenerProvider;
        assert userAuthProvider != null;
        this.userAuthProvider = userAuthProvider;
        assert bindDeviceProvider != null;
        this.bindDeviceProvider = bindDeviceProvider;
        assert personSettingProvider != null;
        this.personSettingProvider = personSettingProvider;
        assert messageProvider != null;
        this.messageProvider = messageProvider;
    }

    @Override
    public LogoutProcessor get() {
        // The arguments must match the order of provideLogoutProcessor's parameters. Every
        // provider's get runs on every call, so whether instances are shared between processors
        // depends on how those providers are scoped.
        LogoutProcessor provided = module.provideLogoutProcessor(contextProvider.get(),
                                                                 logoutProcessorListenerProvider.get(),
                                                                 userAuthProvider.get(),
                                                                 bindDeviceProvider.get(),
                                                                 personSettingProvider.get(),
                                                                 messageProvider.get());
        // The module method is not marked nullable, so a null return becomes an immediate
        // NullPointerException whose message names the broken contract, rather than reaching the
        // caller.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point that returns a new factory typed as the Factory interface; it keeps no
     * cache of earlier factories.
     */
    public static Factory<LogoutProcessor> create(LogoutModule module,
                                                  Provider<Context> contextProvider,
                                                  Provider<LogoutProcessorListener> logoutProcessorListenerProvider,
                                                  Provider<UserAuthProvider> userAuthProvider,
                                                  Provider<BindDeviceProvider> bindDeviceProvider,
                                                  Provider<PersonSettingProvider> personSettingProvider,
                                                  Provider<MessageProvider> messageProvider) {
        return new LogoutModule_ProvideLogoutProcessorFactory(module,
                                                              contextProvider,
                                                              logoutProcessorListenerProvider,
                                                              userAuthProvider,
                                                              bindDeviceProvider,
                                                              personSettingProvider,
                                                              messageProvider);
    }
}
