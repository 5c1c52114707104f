/*
 * Dagger Factory that makes a LoginProcessor on each get() by taking a value from each of six
 * Providers and passing them to LoginModule.provideLogoProcessor. The module and providers are
 * fixed at construction, and create is a static shortcut to the constructor. get() keeps nothing
 * between calls, so any reuse or scoping must come from whatever wraps this factory.
 */
package com.quameren.zhicheng.zc2processor.login;

import android.content.Context;

import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideLogoProcessorFactory implements Factory<LoginProcessor> {
  private final LoginModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LoginListener> loginListenerProvider;
  private final Provider<UserAuthProvider> userAuthProvider;
  private final Provider<BindDeviceProvider> bindDeviceProvider;
  private final Provider<PersonSettingProvider> personSettingProvider;
  private final Provider<MessageProvider> messageProvider;

  public LoginModule_ProvideLogoProcessorFactory(
      LoginModule module,
      Provider<Context> contextProvider,
      Provider<LoginListener> loginListenerProvider,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<BindDeviceProvider> bindDeviceProvider,
      Provider<PersonSettingProvider> personSettingProvider,
      Provider<MessageProvider> messageProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loginListenerProvider != null;
    this.loginListenerProvider = loginListenerProvider;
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
  public LoginProcessor get() {  
    // Provider order must match the parameter order of provideLogoProcessor: context, listener,
    // then the user auth, bind device, person setting and message providers.
    LoginProcessor provided = module.provideLogoProcessor(contextProvider.get(), loginListenerProvider.get(), userAuthProvider.get(), bindDeviceProvider.get(), personSettingProvider.get(), messageProvider.get());
    // Enforces the non-null contract of the @Provides method. A null result becomes an immediate
    // NullPointerException with a clear message, instead of a later failure in the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginProcessor> create(
      LoginModule module,
      Provider<Context> contextProvider,
      Provider<LoginListener> loginListenerProvider,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<BindDeviceProvider> bindDeviceProvider,
      Provider<PersonSettingProvider> personSettingProvider,
      Provider<MessageProvider> messageProvider) {
    return new LoginModule_ProvideLogoProcessorFactory(module, contextProvider, loginListenerProvider, userAuthProvider, bindDeviceProvider, personSettingProvider, messageProvider);
  }
}
