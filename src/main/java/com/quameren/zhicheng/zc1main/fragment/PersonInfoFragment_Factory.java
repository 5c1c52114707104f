/*
 * Builds PersonInfoFragment instances for the dependency graph. get calls the no-argument
 * constructor and then hands the new instance to the members injector, so each returned fragment
 * already has its injected fields set.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PersonInfoFragment_Factory implements Factory<PersonInfoFragment> {
  private final MembersInjector<PersonInfoFragment> membersInjector;

  public PersonInfoFragment_Factory(MembersInjector<PersonInfoFragment> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PersonInfoFragment get() {  
    PersonInfoFragment instance = new PersonInfoFragment();
    // Injection completes before the return, so callers never receive a fragment without its
    // providers.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonInfoFragment> create(MembersInjector<PersonInfoFragment> membersInjector) {  
      return new PersonInfoFragment_Factory(membersInjector);
  }
}
