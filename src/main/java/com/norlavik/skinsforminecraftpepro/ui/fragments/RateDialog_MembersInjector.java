/*
 * Dagger members injector that sets RateDialog's preferencesRepository field from a provider.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialog_MembersInjector implements MembersInjector<RateDialog> {
  /**
   * Asked for a value on every injectMembers call; whether that value is shared depends on the
   * binding's scope.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public RateDialog_MembersInjector(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<RateDialog> create(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new RateDialog_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(RateDialog instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * The static form writes the field directly, so RateDialog's field must stay non-private and in
   * this package.
   */
  public static void injectPreferencesRepository(RateDialog instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
