/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String: get and the static provide
 * return the SkinViewModel key after Preconditions rejects a null. create hands out one shared
 * instance from a holder class that the JVM initialises on first use.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SkinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SkinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
