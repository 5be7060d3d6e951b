package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import dagger.internal.Factory;

public final class UploadSkinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadSkinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide(), which always returns true. get() boxes that value into a
   * Boolean for the map entry.
   */
  public static boolean provide() {
    return UploadSkinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UploadSkinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadSkinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
