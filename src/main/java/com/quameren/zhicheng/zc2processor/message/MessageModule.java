/*
 * Dagger module for the message feature. It exposes a proxy MessageListener from the wrapped
 * ProcessorProxyListener and builds a MessageProcessorImpl from the context, that listener and the
 * message provider.
 */
package com.quameren.zhicheng.zc2processor.message;

import android.content.Context;

import com.quameren.zhicheng.zc2processor.abs.ProcessorProxyListener;
import com.quameren.zhicheng.zc3provider.MessageProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

    private ProcessorProxyListener<MessageListener> processorListener;

    public MessageModule(ProcessorProxyListener<MessageListener> listener){
        processorListener = listener;
    }

    @Provides
    public MessageListener provideMessageListener(){
        return processorListener.newProxyInstance();
    }

    @Provides
    public MessageProcessor provideMessageProcessor(Context context, MessageListener messageListener,
                                                    MessageProvider messageProvider){
        // The provider must be set here, because every processor method uses it without a null
        // check.
        return new MessageProcessorImpl(context,messageListener).setMessageProvider(messageProvider);
    }
}
