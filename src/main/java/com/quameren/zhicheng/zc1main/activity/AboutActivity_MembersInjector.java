/*
 * Dagger members injector for AboutActivity. It runs the AbsActivity injector first, then sets
 * aboutFragment from its provider; create is a static factory for it.
 */
package com.quameren.zhicheng.zc1main.activity;

import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.fragment.AboutFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final MembersInjector<AbsActivity> supertypeInjector;
  private final Provider<AboutFragment> aboutFragmentProvider;

  public AboutActivity_MembersInjector(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<AboutFragment> aboutFragmentProvider) {
    // Assertions run only when the JVM enables them, so otherwise a null passed here is stored
    // without complaint.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert aboutFragmentProvider != null;
    this.aboutFragmentProvider = aboutFragmentProvider;
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the subclass field, following the class hierarchy.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each call, so whether the fragment is shared depends on the
    // provider's scope.
    instance.aboutFragment = aboutFragmentProvider.get();
  }

  public static MembersInjector<AboutActivity> create(
      MembersInjector<AbsActivity> supertypeInjector,
      Provider<AboutFragment> aboutFragmentProvider) {
      return new AboutActivity_MembersInjector(supertypeInjector, aboutFragmentProvider);
  }
}
