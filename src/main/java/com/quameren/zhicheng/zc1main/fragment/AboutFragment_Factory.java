/*
 * Builds AboutFragment instances for Dagger: get() calls the no-argument constructor and then runs
 * the stored members injector, so each fragment it returns already has its @Inject fields set;
 * create() is a static shortcut for the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AboutFragment_Factory implements Factory<AboutFragment> {
  private final MembersInjector<AboutFragment> membersInjector;

  public AboutFragment_Factory(MembersInjector<AboutFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AboutFragment get() {
    AboutFragment instance = new AboutFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AboutFragment> create(MembersInjector<AboutFragment> membersInjector) {
    return new AboutFragment_Factory(membersInjector);
  }
}
