/*
 * Dagger members injector for MapAppsFragment. injectMembers first runs the AbsDialogFragment
 * injector for inherited fields, then sets mapProvider from its Provider. create builds one from
 * the two injectors.
 */
package com.quameren.zhicheng.zc52view.dialog;

import com.quameren.zhicheng.zc1main.abs.AbsDialogFragment;
import com.quameren.zhicheng.zc3provider.MapProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapAppsFragment_MembersInjector implements MembersInjector<MapAppsFragment> {
  private final MembersInjector<AbsDialogFragment> supertypeInjector;
  private final Provider<MapProvider> mapProvider;

  public MapAppsFragment_MembersInjector(
      MembersInjector<AbsDialogFragment> supertypeInjector,
      Provider<MapProvider> mapProvider) {
    // Java assertions run only when enabled, so these checks may not fire at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mapProvider != null;
    this.mapProvider = mapProvider;
  }

  @Override
  public void injectMembers(MapAppsFragment instance) {
    // A null target is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mapProvider = mapProvider.get();
  }

  public static MembersInjector<MapAppsFragment> create(
      MembersInjector<AbsDialogFragment> supertypeInjector,
      Provider<MapProvider> mapProvider) {
    return new MapAppsFragment_MembersInjector(supertypeInjector, mapProvider);
  }
}
