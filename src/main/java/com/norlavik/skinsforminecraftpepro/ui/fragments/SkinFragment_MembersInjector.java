/*
 * Fills SkinFragment's repository and ObjectBox fields from three providers. The constructor, or
 * create, keeps the providers. injectMembers then calls get on each one and passes the value to
 * the matching static setter, in the order main repository, preferences, user-data box. The static
 * setters assign the field directly, so any one field can also be set on its own.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;
import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import io.objectbox.Box;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkinFragment_MembersInjector implements MembersInjector<SkinFragment> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Box<UserData>> dbUserDataProvider;

  public SkinFragment_MembersInjector(Provider<MainRepository> mainRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Box<UserData>> dbUserDataProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dbUserDataProvider = dbUserDataProvider;
  }

  public static MembersInjector<SkinFragment> create(Provider<MainRepository> mainRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Box<UserData>> dbUserDataProvider) {
    return new SkinFragment_MembersInjector(mainRepositoryProvider, preferencesRepositoryProvider, dbUserDataProvider);
  }

  /**
   * Each call asks every provider again, so the fragment receives whatever instance the provider
   * supplies at that moment. It has to run before the fragment reads any of the three fields,
   * which are null until then.
   */
  @Override
  public void injectMembers(SkinFragment instance) {
    injectMainRepository(instance, mainRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDbUserData(instance, dbUserDataProvider.get());
  }

  public static void injectMainRepository(SkinFragment instance, MainRepository mainRepository) {
    // Writes the field directly, so SkinFragment must keep it visible to this package.
    instance.mainRepository = mainRepository;
  }

  public static void injectPreferencesRepository(SkinFragment instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectDbUserData(SkinFragment instance, Box<UserData> dbUserData) {
    instance.dbUserData = dbUserData;
  }
}
