/*
 * Wraps UploadSkinViewModel_HiltModules.KeyModule.provide() as a Factory of String, so get() and
 * the static provide() both return that module's class-name key. create() returns one shared
 * instance, built on first use by the holder class.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import dagger.internal.Factory;

public final class UploadSkinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadSkinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return UploadSkinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UploadSkinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadSkinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
