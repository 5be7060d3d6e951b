/*
 * Registers MainViewModel with Hilt using two Dagger modules: KeyModule contributes the class's
 * fully qualified name to a string set, and BindsModule puts the view model into a ViewModel map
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

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds below.
      return "com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
