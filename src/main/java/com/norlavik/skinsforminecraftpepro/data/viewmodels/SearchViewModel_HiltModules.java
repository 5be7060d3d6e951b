/*
 * Registers SearchViewModel with Hilt through two Dagger modules: KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule binds the view model into a ViewModel map
 * keyed by that name.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds below.
      return "com.norlavik.skinsforminecraftpepro.data.viewmodels.SearchViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlavik.skinsforminecraftpepro.data.viewmodels.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
