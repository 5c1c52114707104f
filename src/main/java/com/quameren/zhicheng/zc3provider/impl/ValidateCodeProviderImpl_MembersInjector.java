/*
 * Fills the three @Inject fields of ValidateCodeProviderImpl after first running the AbsProvider
 * injector, giving each field its own provider's get() result. The constructor and create only
 * store the providers for later.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.ValidateCodeRequest;
import com.quameren.zhicheng.zc53common.CommonConstants;
import com.quameren.zhicheng.zc53common.CountTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateCodeProviderImpl_MembersInjector implements MembersInjector<ValidateCodeProviderImpl> {
  private final MembersInjector<AbsProvider> supertypeInjector;
  private final Provider<ValidateCodeRequest> validateCodeRequestProvider;
  private final Provider<CountTimer> timerProvider;
  private final Provider<CommonConstants> commonConstantsProvider;

  public ValidateCodeProviderImpl_MembersInjector(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<ValidateCodeRequest> validateCodeRequestProvider,
      Provider<CountTimer> timerProvider,
      Provider<CommonConstants> commonConstantsProvider) {  
    // These asserts act only when assertions are enabled; otherwise a null provider fails later
    // with a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert validateCodeRequestProvider != null;
    this.validateCodeRequestProvider = validateCodeRequestProvider;
    assert timerProvider != null;
    this.timerProvider = timerProvider;
    assert commonConstantsProvider != null;
    this.commonConstantsProvider = commonConstantsProvider;
  }

  @Override
  public void injectMembers(ValidateCodeProviderImpl instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.validateCodeRequest = validateCodeRequestProvider.get();
    instance.timer = timerProvider.get();
    instance.commonConstants = commonConstantsProvider.get();
  }

  /**
   * Static factory that calls the constructor with the same arguments in the same order.
   */
  public static MembersInjector<ValidateCodeProviderImpl> create(
      MembersInjector<AbsProvider> supertypeInjector, 
      Provider<ValidateCodeRequest> validateCodeRequestProvider,
      Provider<CountTimer> timerProvider,
      Provider<CommonConstants> commonConstantsProvider) {
    return new ValidateCodeProviderImpl_MembersInjector(supertypeInjector, validateCodeRequestProvider, timerProvider, commonConstantsProvider);
  }
}
