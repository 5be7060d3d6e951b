/*
 * Adds ReportViewModel to two Dagger multibindings. KeyModule puts its full class name into a set
 * of strings, and BindsModule puts the view model into a map of ViewModel keyed by that same name.
 * The private constructors stop either holder from being instantiated.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * ReportViewModel's full class name; it must equal the BindsModule key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlavik.skinsforminecraftpepro.data.viewmodels.ReportViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlavik.skinsforminecraftpepro.data.viewmodels.ReportViewModel")
    public abstract ViewModel binds(ReportViewModel vm);
  }
}
