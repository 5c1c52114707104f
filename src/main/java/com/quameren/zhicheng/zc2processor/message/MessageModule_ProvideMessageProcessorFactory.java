/*
 * Dagger factory that builds a MessageProcessor on each get call. It pulls the context, listener
 * and message provider from their Providers and passes them to
 * MessageModule.provideMessageProcessor. The constructor's asserts only run with assertions
 * enabled.
 */
package com.quameren.zhicheng.zc2processor.message;

import android.content.Context;

import com.quameren.zhicheng.zc3provider.MessageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageProcessorFactory implements Factory<MessageProcessor> {
    private final MessageModule module;
    private final Provider<Context> contextProvider;
    private final Provider<MessageListener> messageListenerProvider;
    private final Provider<MessageProvider> messageProvider;

    public MessageModule_ProvideMessageProcessorFactory(
            MessageModule module, Provider<Context> contextProvider, Provider<MessageListener> messageListenerProvider, Provider<MessageProvider> messageProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert messageListenerProvider != null;
        this.messageListenerProvider = messageListenerProvider;
        assert messageProvider != null;
        this.messageProvider = messageProvider;
    }

    @Override
    public MessageProcessor get() {
        // Arguments follow the parameter order of provideMessageProcessor, and each provider is
        // asked again on every get.
        MessageProcessor provided = module.provideMessageProcessor(contextProvider.get(), messageListenerProvider.get(), messageProvider.get());
        // A null from the module method is rejected at once with a NullPointerException, because
        // the binding is not declared nullable.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point that builds a new factory around the given module and providers.
     */
    public static Factory<MessageProcessor> create(
            MessageModule module, Provider<Context> contextProvider, Provider<MessageListener> messageListenerProvider, Provider<MessageProvider> messageProvider) {
        return new MessageModule_ProvideMessageProcessorFactory(module, contextProvider, messageListenerProvider, messageProvider);
    }
}
