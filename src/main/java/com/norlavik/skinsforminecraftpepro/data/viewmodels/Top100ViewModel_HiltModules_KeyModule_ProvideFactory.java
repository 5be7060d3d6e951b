/*
 * Supplies a String through Dagger's Factory interface: get and the static provide both return the
 * value of Top100ViewModel_HiltModules.KeyModule.provide(), and Dagger's Preconditions turns a
 * null result into an exception.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Top100ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Top100ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Top100ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the one shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final Top100ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Top100ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
