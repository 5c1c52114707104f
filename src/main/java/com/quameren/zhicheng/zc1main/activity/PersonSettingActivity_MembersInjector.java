/*
 * Injects a PersonSettingActivity in two steps: the AbsActivity injector fills inherited fields,
 * then the settings-fragment provider's result is written into the activity's field. The
 * constructor keeps both collaborators for reuse across calls, and create simply wraps the
 * constructor.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.PersonSettingFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonSettingActivity_MembersInjector
    implements MembersInjector<PersonSettingActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<PersonSettingFragment> personSettingFragmentProvider;

  public PersonSettingActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<PersonSettingFragment> personSettingFragmentProvider) {
    // Checked only when assertions are on; otherwise a null passes here and fails later in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert personSettingFragmentProvider != null;
    this.personSettingFragmentProvider = personSettingFragmentProvider;
  }

  @Override
  public void injectMembers(PersonSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection, so each activity receives whatever the provider yields
    // at that moment.
    instance.personSettingFragment = personSettingFragmentProvider.get();
  }

  public static MembersInjector<PersonSettingActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<PersonSettingFragment> personSettingFragmentProvider) {
    return new PersonSettingActivity_MembersInjector(
        supertypeInjector, personSettingFragmentProvider);
  }
}
