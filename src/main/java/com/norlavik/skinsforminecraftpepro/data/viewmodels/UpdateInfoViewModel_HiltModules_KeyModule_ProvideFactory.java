/*
 * Wraps UpdateInfoViewModel_HiltModules.KeyModule.provide() as a Factory of String, so get() and
 * the static provide() both return that module's class-name key. create() returns one shared
 * instance, which the holder class builds on first use.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import dagger.internal.Factory;

public final class UpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return UpdateInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
