/*
 * Calls FragmentModule.provideMapAppsFragment on every get() and passes the MapAppsFragment on,
 * unless it is null, which raises NullPointerException.
 */
package com.quameren.zhicheng.zc1main.fragment;

import com.quameren.zhicheng.zc52view.dialog.MapAppsFragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideMapAppsFragmentFactory implements Factory<MapAppsFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideMapAppsFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MapAppsFragment get() {  
    MapAppsFragment provided = module.provideMapAppsFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor but typed as Factory, so callers depend only on the interface.
   */
  public static Factory<MapAppsFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideMapAppsFragmentFactory(module);
  }
}
