/*
 * Builds GestureSettingFragment instances for Dagger. get calls the no-argument constructor, then
 * runs the members injector so the gesture provider and base-class fields are set before the
 * fragment is returned.
 */
package com.quameren.zhicheng.zc1main.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GestureSettingFragment_Factory implements Factory<GestureSettingFragment> {
  private final MembersInjector<GestureSettingFragment> membersInjector;

  public GestureSettingFragment_Factory(MembersInjector<GestureSettingFragment> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GestureSettingFragment get() {  
    // Each get returns a new fragment; nothing is cached.
    GestureSettingFragment instance = new GestureSettingFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GestureSettingFragment> create(MembersInjector<GestureSettingFragment> membersInjector) {  
      return new GestureSettingFragment_Factory(membersInjector);
  }
}
