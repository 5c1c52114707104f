/*
 * Fills GestureSettingFragment's injected fields. The AbsFragment injector runs first for
 * base-class members, then the gesture password provider is fetched and assigned.
 * GestureSettingFragment_Factory runs this right after construction, and the static create method
 * forwards both providers to the constructor.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestureSettingFragment_MembersInjector implements MembersInjector<GestureSettingFragment> {
  private final MembersInjector<AbsFragment> supertypeInjector;
  private final Provider<GesturePasswordProvider> gesturePasswordProvider;

  /**
   * The asserts only catch null providers when assertions are enabled.
   */
  public GestureSettingFragment_MembersInjector(MembersInjector<AbsFragment> supertypeInjector, Provider<GesturePasswordProvider> gesturePasswordProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gesturePasswordProvider != null;
    this.gesturePasswordProvider = gesturePasswordProvider;
  }

  @Override
  public void injectMembers(GestureSettingFragment instance) {
    // A null target fails at once with a message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first, so this class's own field is set last.
    supertypeInjector.injectMembers(instance);
    instance.gesturePasswordProvider = gesturePasswordProvider.get();
  }

  public static MembersInjector<GestureSettingFragment> create(MembersInjector<AbsFragment> supertypeInjector, Provider<GesturePasswordProvider> gesturePasswordProvider) {  
      return new GestureSettingFragment_MembersInjector(supertypeInjector, gesturePasswordProvider);
  }
}
