/*
 * Fills the preferencesRepository field of an already constructed EditInfoFragment. injectMembers
 * asks the stored provider for a value on each call and passes it to the static
 * injectPreferencesRepository, which the factory also calls directly with its own provider's
 * value.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInfoFragment_MembersInjector implements MembersInjector<EditInfoFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EditInfoFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<EditInfoFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new EditInfoFragment_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(EditInfoFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(EditInfoFragment instance,
      PreferencesRepository preferencesRepository) {
    // Writes the field directly, so the fragment's field cannot be private; the value is stored
    // without any check.
    instance.preferencesRepository = preferencesRepository;
  }
}
