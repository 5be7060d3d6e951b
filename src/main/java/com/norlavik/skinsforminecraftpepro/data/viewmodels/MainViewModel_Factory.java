/*
 * Builds MainViewModel objects for Dagger from five providers: preferences, the main repository,
 * the date manager, an ObjectBox Box of UserData and the ads manager. get resolves each provider
 * once per call and feeds the results to newInstance, which forwards them to the MainViewModel
 * constructor in that fixed order. create and the public constructor take the providers in the
 * same order. Only the providers are stored, so the factory itself holds no dependency instances
 * between calls.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import com.norlavik.skinsforminecraftpepro.data.managers.AdsManager;
import com.norlavik.skinsforminecraftpepro.data.managers.DateManager;
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;

import io.objectbox.Box;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PreferencesRepository> preferenceManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<Box<UserData>> dbUserDataProvider;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * All five parameter types differ, so a misordered argument fails to compile rather than
   * silently miswiring; adding a dependency means changing this constructor, create, newInstance
   * and get together.
   */
  public MainViewModel_Factory(Provider<PreferencesRepository> preferenceManagerProvider,
                               Provider<MainRepository> mainRepositoryProvider,
                               Provider<DateManager> dateManagerProvider,
                               Provider<Box<UserData>> dbUserDataProvider,
                               Provider<AdsManager> adsManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.dbUserDataProvider = dbUserDataProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are resolved left to right; if one throws, the later ones are never asked and no
    // view model is built.
    return newInstance(preferenceManagerProvider.get(), mainRepositoryProvider.get(), dateManagerProvider.get(), dbUserDataProvider.get(), adsManagerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<PreferencesRepository> preferenceManagerProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<DateManager> dateManagerProvider, Provider<Box<UserData>> dbUserDataProvider, Provider<AdsManager> adsManagerProvider) {
    return new MainViewModel_Factory(preferenceManagerProvider, mainRepositoryProvider, dateManagerProvider,
        dbUserDataProvider, adsManagerProvider);
  }

  /**
   * Usable without providers when the caller already has all five dependencies in hand.
   */
  public static MainViewModel newInstance(PreferencesRepository preferenceManager,
                                          MainRepository mainRepository,
                                          DateManager dateManager, Box<UserData> dbUserData, AdsManager adsManager) {
    return new MainViewModel(preferenceManager, mainRepository, dateManager, dbUserData, adsManager);
  }
}
