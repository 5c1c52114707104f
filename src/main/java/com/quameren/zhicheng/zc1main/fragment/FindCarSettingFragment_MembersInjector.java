/*
 * Fills the injected fields of a FindCarSettingFragment for Dagger. It first runs the AbsFragment
 * injector so base-class fields are set, then assigns the person-setting provider at once and the
 * loading dialog as a lazy handle. The static create method just forwards its three providers to
 * the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class FindCarSettingFragment_MembersInjector implements MembersInjector<FindCarSettingFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<PersonSettingProvider> personSettingProvider;
  private final Provider<LoadingDialogFragment> loadingFragmentProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later on first use.
   */
  public FindCarSettingFragment_MembersInjector(MembersInjector<AbsFragment> supertypeInjector, Provider<PersonSettingProvider> personSettingProvider, Provider<LoadingDialogFragment> loadingFragmentProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert personSettingProvider != null;
    this.personSettingProvider = personSettingProvider;
    assert loadingFragmentProvider != null;
    this.loadingFragmentProvider = loadingFragmentProvider;
  }

  @Override
  public void injectMembers(FindCarSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.personSettingProvider = personSettingProvider.get();
    // DoubleCheckLazy wraps the provider so the dialog is built on the first get() and the same
    // instance is returned after that, instead of being created during injection.
    instance.loadingFragment = DoubleCheckLazy.create(loadingFragmentProvider);
  }

  public static MembersInjector<FindCarSettingFragment> create(MembersInjector<AbsFragment> supertypeInjector, Provider<PersonSettingProvider> personSettingProvider, Provider<LoadingDialogFragment> loadingFragmentProvider) {  
      return new FindCarSettingFragment_MembersInjector(supertypeInjector, personSettingProvider, loadingFragmentProvider);
  }
}
