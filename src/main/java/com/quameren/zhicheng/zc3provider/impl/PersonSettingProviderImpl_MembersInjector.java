/*
 * Fills the injected fields of a PersonSettingProviderImpl, starting with the AbsProvider
 * injector. The settings request is then taken straight from its provider. The burglar-alarm
 * request is wrapped in a DoubleCheckLazy, so its provider is asked only on the first Lazy.get()
 * and that result is reused. The static create factory passes its arguments to the constructor in
 * the same order.
 */
package com.quameren.zhicheng.zc3provider.impl;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc41protocol.request.BurglarAlarmInfoSetRequest;
import com.quameren.zhicheng.zc41protocol.request.PersonSettingRequest;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class PersonSettingProviderImpl_MembersInjector
    implements MembersInjector<PersonSettingProviderImpl> {
  private final MembersInjector<AbsProvider> supertypeInjector;
  private final Provider<PersonSettingRequest> personSettingRequestProvider;
  private final Provider<BurglarAlarmInfoSetRequest> burglarAlarmInfoSetRequestProvider;

  public PersonSettingProviderImpl_MembersInjector(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<PersonSettingRequest> personSettingRequestProvider,
      Provider<BurglarAlarmInfoSetRequest> burglarAlarmInfoSetRequestProvider) {
    // These asserts reject a null provider only when assertions are enabled in the JVM.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert personSettingRequestProvider != null;
    this.personSettingRequestProvider = personSettingRequestProvider;
    assert burglarAlarmInfoSetRequestProvider != null;
    this.burglarAlarmInfoSetRequestProvider = burglarAlarmInfoSetRequestProvider;
  }

  @Override
  public void injectMembers(PersonSettingProviderImpl instance) {
    // A null instance raises NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.personSettingRequest = personSettingRequestProvider.get();
    // No BurglarAlarmInfoSetRequest is built here; building waits until syncBurglarAlarmInfo first
    // calls get().
    instance.burglarAlarmInfoSetRequest =
        DoubleCheckLazy.create(burglarAlarmInfoSetRequestProvider);
  }

  public static MembersInjector<PersonSettingProviderImpl> create(
      MembersInjector<AbsProvider> supertypeInjector,
      Provider<PersonSettingRequest> personSettingRequestProvider,
      Provider<BurglarAlarmInfoSetRequest> burglarAlarmInfoSetRequestProvider) {
    return new PersonSettingProviderImpl_MembersInjector(supertypeInjector,
        personSettingRequestProvider, burglarAlarmInfoSetRequestProvider);
  }
}
