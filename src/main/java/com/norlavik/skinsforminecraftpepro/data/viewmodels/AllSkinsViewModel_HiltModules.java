/*
 * Registers AllSkinsViewModel with Hilt through two Dagger modules: KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule enters the view model into a ViewModel
 * map under that same name.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllSkinsViewModel_HiltModules {
  private AllSkinsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds below, or the set entry and the map entry will not line
      // up.
      return "com.norlavik.skinsforminecraftpepro.data.viewmodels.AllSkinsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlavik.skinsforminecraftpepro.data.viewmodels.AllSkinsViewModel")
    public abstract ViewModel binds(AllSkinsViewModel vm);
  }
}
