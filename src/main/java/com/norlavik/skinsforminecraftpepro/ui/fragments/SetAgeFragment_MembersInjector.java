/*
 * Dagger members injector that sets SetAgeFragment's preferencesRepository field from a provider.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAgeFragment_MembersInjector implements MembersInjector<SetAgeFragment> {
  /**
   * Queried once per injectMembers call; the binding's scope decides whether repeated calls share
   * one repository.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SetAgeFragment_MembersInjector(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<SetAgeFragment> create(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SetAgeFragment_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SetAgeFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which needs SetAgeFragment's preferencesRepository to be
   * non-private and in this package.
   */
  public static void injectPreferencesRepository(SetAgeFragment instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
