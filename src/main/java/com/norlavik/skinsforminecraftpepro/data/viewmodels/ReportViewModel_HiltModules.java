package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries nothing. Only the presence of the ReportViewModel key in the
     * multibound map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets ReportViewModel be looked up by its class key and returned as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportViewModel.class)
    public abstract ViewModel binds(ReportViewModel vm);
  }
}
