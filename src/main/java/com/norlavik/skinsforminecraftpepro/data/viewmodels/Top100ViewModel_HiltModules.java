/*
 * Registers Top100ViewModel with Hilt through two Dagger modules: KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule enters the view model into a ViewModel map
 * under that name.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Top100ViewModel_HiltModules {
  private Top100ViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds below.
      return "com.norlavik.skinsforminecraftpepro.data.viewmodels.Top100ViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlavik.skinsforminecraftpepro.data.viewmodels.Top100ViewModel")
    public abstract ViewModel binds(Top100ViewModel vm);
  }
}
