/*
 * Fills the preferencesRepository field of an already constructed SplashFragment. injectMembers
 * asks the stored provider for a value on each call and forwards it to the static
 * injectPreferencesRepository, which can also be called directly with a value obtained elsewhere.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SplashFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SplashFragment_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(SplashFragment instance,
      PreferencesRepository preferencesRepository) {
    // Writes the field directly, so the fragment's field cannot be private; the value is stored
    // without any check.
    instance.preferencesRepository = preferencesRepository;
  }
}
