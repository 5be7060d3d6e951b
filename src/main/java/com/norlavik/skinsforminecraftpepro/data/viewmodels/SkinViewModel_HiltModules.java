/*
 * Registers SkinViewModel with Hilt using two Dagger modules: KeyModule contributes the class's
 * fully qualified name to a string set, and BindsModule places the view model in a ViewModel map
 * under that same name.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SkinViewModel_HiltModules {
  private SkinViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlavik.skinsforminecraftpepro.data.viewmodels.SkinViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key text must equal what KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.norlavik.skinsforminecraftpepro.data.viewmodels.SkinViewModel")
    public abstract ViewModel binds(SkinViewModel vm);
  }
}
