package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadSkinViewModel_HiltModules {
  private UploadSkinViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries nothing. Only the presence of the UploadSkinViewModel key in the
     * multibound map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UploadSkinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets UploadSkinViewModel be looked up by its class key and returned as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UploadSkinViewModel.class)
    public abstract ViewModel binds(UploadSkinViewModel vm);
  }
}
