/*
 * Adds UpdateInfoViewModel to two Dagger multibindings. KeyModule contributes its full class name
 * to a set of strings, and BindsModule binds the view model as a ViewModel in a map under that
 * same string key. Private constructors keep these module holders from being created.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateInfoViewModel_HiltModules {
  private UpdateInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * UpdateInfoViewModel's full class name; it must equal the BindsModule key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlavik.skinsforminecraftpepro.data.viewmodels.UpdateInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlavik.skinsforminecraftpepro.data.viewmodels.UpdateInfoViewModel")
    public abstract ViewModel binds(UpdateInfoViewModel vm);
  }
}
