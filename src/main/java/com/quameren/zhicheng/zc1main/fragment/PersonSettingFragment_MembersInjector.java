/*
 * Fills the injectable fields of a PersonSettingFragment. It first runs the injector for
 * AbsFragment, then takes the settings provider and the find-car fragment straight from their
 * providers. The loading dialog is instead wrapped in a Dagger Lazy, so it is obtained only when
 * the fragment first asks for it. The static create builds an injector around the four providers.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class PersonSettingFragment_MembersInjector implements MembersInjector<PersonSettingFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<PersonSettingProvider> personSettingProvider;
  private final Provider<FindCarSettingFragment> findCarSettingFragmentProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;

  public PersonSettingFragment_MembersInjector(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<PersonSettingProvider> personSettingProvider,
      Provider<FindCarSettingFragment> findCarSettingFragmentProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and shows up at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert personSettingProvider != null;
    this.personSettingProvider = personSettingProvider;  
    assert findCarSettingFragmentProvider != null;
    this.findCarSettingFragmentProvider = findCarSettingFragmentProvider;  
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
  }

  @Override
  public void injectMembers(PersonSettingFragment instance) {
    // A null target is rejected before any field or supertype injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so AbsFragment's dependencies are in place before the
    // subclass fields are set.
    supertypeInjector.injectMembers(instance);
    instance.personSettingProvider = personSettingProvider.get();
    // Whatever the provider returns at this moment is stored; its scope decides whether each
    // fragment gets a fresh instance.
    instance.findCarSettingFragment = findCarSettingFragmentProvider.get();
    // A new Lazy is made per injected fragment: its first get() calls the provider once and later
    // calls return that cached dialog.
    instance.loadingFragment = DoubleCheckLazy.create(loadingFragmentProvider);
  }

  public static MembersInjector<PersonSettingFragment> create(
      MembersInjector<AbsFragment> supertypeInjector,
      Provider<PersonSettingProvider> personSettingProvider,
      Provider<FindCarSettingFragment> findCarSettingFragmentProvider,
      Provider<LoadingDialogFragment> loadingFragmentProvider) {  
      return new PersonSettingFragment_MembersInjector(
          supertypeInjector, personSettingProvider, findCarSettingFragmentProvider, loadingFragmentProvider);
  }
}
