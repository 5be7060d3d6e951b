/*
 * Adds UploadSkinViewModel to two Dagger multibindings. KeyModule puts its full class name into a
 * set of strings, and BindsModule maps that same string to the view model as a ViewModel. The
 * private constructors prevent instances of either module holder.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadSkinViewModel_HiltModules {
  private UploadSkinViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * UploadSkinViewModel's full class name; it must equal the BindsModule key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel")
    public abstract ViewModel binds(UploadSkinViewModel vm);
  }
}
