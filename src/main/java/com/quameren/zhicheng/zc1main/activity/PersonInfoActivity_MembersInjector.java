/*
 * Populates a PersonInfoActivity. injectMembers hands inherited fields to the AbsActivity
 * injector, then assigns the provider's PersonInfoFragment to the activity's field. A null
 * activity throws a NullPointerException before anything is touched.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.PersonInfoFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoActivity_MembersInjector implements MembersInjector<PersonInfoActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<PersonInfoFragment> personInfoFragmentProvider;

  public PersonInfoActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<PersonInfoFragment> personInfoFragmentProvider) {
    // These checks are active only when assertions are enabled; with them off, a null is stored
    // and fails at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert personInfoFragmentProvider != null;
    this.personInfoFragmentProvider = personInfoFragmentProvider;
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first so the base class is set up before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.personInfoFragment = personInfoFragmentProvider.get();
  }

  public static MembersInjector<PersonInfoActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<PersonInfoFragment> personInfoFragmentProvider) {
    return new PersonInfoActivity_MembersInjector(supertypeInjector, personInfoFragmentProvider);
  }
}
