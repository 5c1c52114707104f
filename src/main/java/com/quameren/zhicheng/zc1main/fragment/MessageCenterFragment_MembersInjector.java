/*
 * Fills the injectable fields of MessageCenterFragment: the constructor keeps one Provider per
 * field plus the AbsFragment injector, and injectMembers runs the superclass injection first, then
 * assigns each field from its provider. create is a static factory for the same constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc2processor.message.MessageProcessor;
import com.quameren.zhicheng.zc52view.adapter.MessageAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class MessageCenterFragment_MembersInjector implements MembersInjector<MessageCenterFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<MessageAdapter> systemAdapterProvider;
  private final Provider<MessageAdapter> safeAdapterProvider;
  private final Provider<MessageProcessor> messageProcessorProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;
  private final Provider<MessageDetailFragment> messageDetailFragmentProvider;

  public MessageCenterFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<MessageAdapter> systemAdapterProvider, Provider<MessageAdapter> safeAdapterProvider,
      Provider<MessageProcessor> messageProcessorProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<MessageDetailFragment> messageDetailFragmentProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise nulls
    // are stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert systemAdapterProvider != null;
    this.systemAdapterProvider = systemAdapterProvider;
    assert safeAdapterProvider != null;
    this.safeAdapterProvider = safeAdapterProvider;
    assert messageProcessorProvider != null;
    this.messageProcessorProvider = messageProcessorProvider;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
    assert messageDetailFragmentProvider != null;
    this.messageDetailFragmentProvider = messageDetailFragmentProvider;
  }

  @Override
  public void injectMembers(MessageCenterFragment instance) {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so they are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each get here runs once per injection; whether it returns a new or shared object depends on
    // the provider's scope.
    instance.systemAdapter = systemAdapterProvider.get();
    instance.safeAdapter = safeAdapterProvider.get();
    instance.messageProcessor = messageProcessorProvider.get();
    instance.loadingFragment = loadingFragmentProvider.get();
    // DoubleCheckLazy delays the provider call until the fragment first calls get, then caches
    // that result for every later get.
    instance.messageDetailFragment = DoubleCheckLazy.create(messageDetailFragmentProvider);
  }

  /**
   * Static factory returning a new injector over the given injector and providers.
   */
  public static MembersInjector<MessageCenterFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<MessageAdapter> systemAdapterProvider, Provider<MessageAdapter> safeAdapterProvider,
      Provider<MessageProcessor> messageProcessorProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider,
      Provider<MessageDetailFragment> messageDetailFragmentProvider) {
    return new MessageCenterFragment_MembersInjector(
        supertypeInjector,
        systemAdapterProvider,
        safeAdapterProvider,
        messageProcessorProvider,
        loadingFragmentProvider,
        messageDetailFragmentProvider);
  }
}
