/*
 * Fills the injected fields of a MessageProviderImpl from the providers handed to its constructor
 * or to the static create factory. injectMembers first runs the injector for the AbsProvider
 * fields. It then asks each provider for a value and stores it in the matching field, so all four
 * fields are set again each time an instance is injected. The constructor and create take the
 * providers in the same order, with the CommonConstants provider ahead of the three request
 * providers.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.MsgDeleteByIdRequest;
import com.quameren.zhicheng.zc41protocol.request.MsgUnreadCountRequest;
import com.quameren.zhicheng.zc41protocol.request.MsgUnreadDetailRequest;
import com.quameren.zhicheng.zc53common.CommonConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageProviderImpl_MembersInjector
    implements MembersInjector<MessageProviderImpl> {
  private final MembersInjector<AbsProvider> supertypeInjector;
  private final Provider<MsgUnreadDetailRequest> msgUnreadDetailRequestProvider;
  private final Provider<MsgDeleteByIdRequest> msgDeleteByIdRequestProvider;
  private final Provider<MsgUnreadCountRequest> msgUnreadCountRequestProvider;
  private final Provider<CommonConstants> commonConstantsProvider;

  public MessageProviderImpl_MembersInjector(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<CommonConstants> commonConstantsProvider,
      Provider<MsgUnreadDetailRequest> msgUnreadDetailRequestProvider,
      Provider<MsgDeleteByIdRequest> msgDeleteByIdRequestProvider,
      Provider<MsgUnreadCountRequest> msgUnreadCountRequestProvider) {
    // These assert statements check for null only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and its get() call throws NullPointerException later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert commonConstantsProvider != null;
    this.commonConstantsProvider = commonConstantsProvider;
    assert msgUnreadDetailRequestProvider != null;
    this.msgUnreadDetailRequestProvider = msgUnreadDetailRequestProvider;
    assert msgDeleteByIdRequestProvider != null;
    this.msgDeleteByIdRequestProvider = msgDeleteByIdRequestProvider;
    assert msgUnreadCountRequestProvider != null;
    this.msgUnreadCountRequestProvider = msgUnreadCountRequestProvider;
  }

  @Override
  public void injectMembers(MessageProviderImpl instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the supertype injector first sets the AbsProvider fields before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.commonConstants = commonConstantsProvider.get();
    instance.msgUnreadDetailRequest = msgUnreadDetailRequestProvider.get();
    instance.msgDeleteByIdRequest = msgDeleteByIdRequestProvider.get();
    instance.msgUnreadCountRequest = msgUnreadCountRequestProvider.get();
  }

  public static MembersInjector<MessageProviderImpl> create(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<CommonConstants> commonConstantsProvider,
      Provider<MsgUnreadDetailRequest> msgUnreadDetailRequestProvider,
      Provider<MsgDeleteByIdRequest> msgDeleteByIdRequestProvider,
      Provider<MsgUnreadCountRequest> msgUnreadCountRequestProvider) {
    // Passes the arguments through unchanged, in the order the constructor expects.
    return new MessageProviderImpl_MembersInjector(supertypeInjector, commonConstantsProvider,
        msgUnreadDetailRequestProvider, msgDeleteByIdRequestProvider,
        msgUnreadCountRequestProvider);
  }
}
