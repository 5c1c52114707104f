/*
 * Builds MessageAdapter instances for dependency injection: get creates one with the context from
 * the provider, then runs member injection on it before returning it.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageAdapter_Factory implements Factory<MessageAdapter> {
  private final MembersInjector<MessageAdapter> messageAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public MessageAdapter_Factory(
      MembersInjector<MessageAdapter> messageAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These checks reject null arguments only when assertions are enabled.
    assert messageAdapterMembersInjector != null;
    this.messageAdapterMembersInjector = messageAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageAdapter get() {
    // Constructor injection comes first, so member injection runs on a fully constructed adapter;
    // each call yields a new instance.
    MessageAdapter instance = new MessageAdapter(contextProvider.get());
    messageAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageAdapter> create(
      MembersInjector<MessageAdapter> messageAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new MessageAdapter_Factory(messageAdapterMembersInjector, contextProvider);
  }
}
