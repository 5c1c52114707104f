/*
 * Builds the object graph that fills a MessageCenterFragment from a MessageModule and an
 * AppComponent. initialize creates providers for two message adapters, a loading dialog and a
 * detail fragment, all backed by AppComponent getters. It also creates a MessageProcessor
 * provider, which MessageModule_ProvideMessageProcessorFactory builds from the module, context,
 * listener and MessageProvider. Every provider goes into MessageCenterFragment_MembersInjector,
 * which inject() applies to a fragment.
 */
package com.quameren.zhicheng.zc1main.component;

import android.content.Context;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.zc1main.fragment.MessageCenterFragment;
import com.quameren.zhicheng.zc1main.fragment.MessageCenterFragment_MembersInjector;
import com.quameren.zhicheng.zc1main.fragment.MessageDetailFragment;
import com.quameren.zhicheng.zc2processor.message.MessageListener;
import com.quameren.zhicheng.zc2processor.message.MessageModule;
import com.quameren.zhicheng.zc2processor.message.MessageModule_ProvideMessageProcessorFactory;
import com.quameren.zhicheng.zc2processor.message.MessageProcessor;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc52view.adapter.MessageAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  /**
   * Two fields share the MessageAdapter type and differ only in which AppComponent getter backs
   * them.
   */
  private Provider<MessageAdapter> getSystemMessageAdapterProvider;

  private Provider<MessageAdapter> getSecurityMessageAdapterProvider;

  private Provider<Context> getApplicationContextProvider;

  private Provider<MessageListener> provideMessageListenerProvider;

  private Provider<MessageProvider> getMessageProvider;

  /**
   * The context, listener and MessageProvider providers only reach the fragment through this one.
   */
  private Provider<MessageProcessor> provideMessageProcessorProvider;

  private Provider<LoadingDialogFragment> getLoadingDialogFragmentProvider;

  private Provider<MessageDetailFragment> getMessageDetailFragmentProvider;

  private MembersInjector<MessageCenterFragment> messageCenterFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), after both inputs are checked, so builder is never null
   * here.
   */
  private DaggerMessageCenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies builder.appComponent when created and calls getSystemMessageAdapter() on every get(),
    // throwing NullPointerException on a null result.
    this.getSystemMessageAdapterProvider = new Factory<MessageAdapter>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public MessageAdapter get() {
          MessageAdapter provided = appComponent.getSystemMessageAdapter();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Same shape as the system adapter provider but backed by getSecurityMessageAdapter().
    // Swapping the two would still compile and would silently exchange the adapters.
    this.getSecurityMessageAdapterProvider = new Factory<MessageAdapter>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public MessageAdapter get() {
          MessageAdapter provided = appComponent.getSecurityMessageAdapter();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    this.getApplicationContextProvider = new Factory<Context>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public Context get() {
          Context provided = appComponent.getApplicationContext();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // The only provider backed by the module; provideMessageListener() is called anew on every
    // get().
    this.provideMessageListenerProvider = new Factory<MessageListener>() {
        private final MessageModule messageModule = builder.messageModule;

        @Override
        public MessageListener get() {
          MessageListener provided = messageModule.provideMessageListener();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return provided;
        }
      };

    this.getMessageProvider = new Factory<MessageProvider>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public MessageProvider get() {
          MessageProvider provided = appComponent.getMessageProvider();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Must run after the context, listener and MessageProvider fields are assigned, because their
    // current values are passed in here.
    this.provideMessageProcessorProvider = MessageModule_ProvideMessageProcessorFactory.create(
        builder.messageModule,
        this.getApplicationContextProvider,
        this.provideMessageListenerProvider,
        this.getMessageProvider);

    this.getLoadingDialogFragmentProvider = new Factory<LoadingDialogFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public LoadingDialogFragment get() {
          LoadingDialogFragment provided = appComponent.getLoadingDialogFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Supplies a MessageDetailFragment from AppComponent on every get(), so each lookup can hand
    // the fragment a separate object unless the AppComponent returns the same one.
    this.getMessageDetailFragmentProvider = new Factory<MessageDetailFragment>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public MessageDetailFragment get() {
          MessageDetailFragment provided = appComponent.getMessageDetailFragment();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // The argument order is significant. The two MessageAdapter providers have the same type, so
    // passing them in the wrong order would compile and mix them up; the first argument is a no-op
    // injector that injects nothing itself.
    this.messageCenterFragmentMembersInjector = MessageCenterFragment_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(),
        this.getSystemMessageAdapterProvider,
        this.getSecurityMessageAdapterProvider,
        this.provideMessageProcessorProvider,
        this.getLoadingDialogFragmentProvider,
        this.getMessageDetailFragmentProvider);
  }

  @Override
  public void inject(MessageCenterFragment fragment) {
    // Fills the fragment from the five providers above, calling each one's get() again on every
    // inject.
    messageCenterFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MessageModule messageModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if either input was never set; a successful call always
     * creates a new component.
     */
    public MessageCenterComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException("messageModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMessageCenterComponent(this);
    }

    /**
     * Rejects null right away with NullPointerException; a later call replaces the stored module.
     */
    public Builder messageModule(MessageModule messageModule) {
      if (messageModule == null) {
        throw new NullPointerException("messageModule");
      }
      this.messageModule = messageModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
