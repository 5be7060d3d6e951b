/*
 * Sets the eight dependencies that MainActivity holds as fields. These are ObjectBox live data for
 * user and history records, a history box, managers for ads, background and preferences, the main
 * repository, and WorkManager. create wraps the eight providers. injectMembers then calls get on
 * each provider once and hands the result to the matching static setter, which writes the activity
 * field directly. The setters assign MainActivity fields from this package, so those fields must
 * stay visible here rather than private.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities;

import androidx.work.WorkManager;

import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData;
import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import com.norlavik.skinsforminecraftpepro.data.managers.AdsManager;
import com.norlavik.skinsforminecraftpepro.data.managers.BackgroundManager;
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.MembersInjector;

import io.objectbox.Box;
import io.objectbox.android.ObjectBoxLiveData;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored, not resolved, so building this injector creates none of the
   * dependencies; they are fetched only in injectMembers.
   */
  private final Provider<ObjectBoxLiveData<UserData>> dbUserDataLiveDataProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<ObjectBoxLiveData<HistorySkinsData>> dbHistoryDataLiveDataProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BackgroundManager> backgroundManagerProvider;

  private final Provider<Box<HistorySkinsData>> dbHistorySkinsDataProvider;

  private final Provider<WorkManager> workManagerProvider;

  public MainActivity_MembersInjector(
      Provider<ObjectBoxLiveData<UserData>> dbUserDataLiveDataProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<ObjectBoxLiveData<HistorySkinsData>> dbHistoryDataLiveDataProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<Box<HistorySkinsData>> dbHistorySkinsDataProvider,
      Provider<WorkManager> workManagerProvider) {
    this.dbUserDataLiveDataProvider = dbUserDataLiveDataProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.dbHistoryDataLiveDataProvider = dbHistoryDataLiveDataProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.backgroundManagerProvider = backgroundManagerProvider;
    this.dbHistorySkinsDataProvider = dbHistorySkinsDataProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Same as the constructor; the argument order must match it, and the two ObjectBoxLiveData
   * arguments differ only by type argument.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ObjectBoxLiveData<UserData>> dbUserDataLiveDataProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<ObjectBoxLiveData<HistorySkinsData>> dbHistoryDataLiveDataProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<Box<HistorySkinsData>> dbHistorySkinsDataProvider,
      Provider<WorkManager> workManagerProvider) {
    return new MainActivity_MembersInjector(dbUserDataLiveDataProvider, adsManagerProvider, dbHistoryDataLiveDataProvider, mainRepositoryProvider, preferencesRepositoryProvider, backgroundManagerProvider, dbHistorySkinsDataProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectDbUserDataLiveData(instance, dbUserDataLiveDataProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectDbHistoryDataLiveData(instance, dbHistoryDataLiveDataProvider.get());
    injectMainRepository(instance, mainRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectBackgroundManager(instance, backgroundManagerProvider.get());
    injectDbHistorySkinsData(instance, dbHistorySkinsDataProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * Each static setter lets other injection code set one field without building an injector; it
   * simply overwrites the field, so calling it again replaces the earlier value.
   */
  public static void injectDbUserDataLiveData(MainActivity instance,
      ObjectBoxLiveData<UserData> dbUserDataLiveData) {
    instance.dbUserDataLiveData = dbUserDataLiveData;
  }

  public static void injectAdsManager(MainActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectDbHistoryDataLiveData(MainActivity instance,
      ObjectBoxLiveData<HistorySkinsData> dbHistoryDataLiveData) {
    instance.dbHistoryDataLiveData = dbHistoryDataLiveData;
  }

  public static void injectMainRepository(MainActivity instance, MainRepository mainRepository) {
    instance.mainRepository = mainRepository;
  }

  public static void injectPreferencesRepository(MainActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectBackgroundManager(MainActivity instance,
      BackgroundManager backgroundManager) {
    instance.backgroundManager = backgroundManager;
  }

  /**
   * Passes the Box itself rather than live data, giving the activity direct read and write access
   * to history records.
   */
  public static void injectDbHistorySkinsData(MainActivity instance,
      Box<HistorySkinsData> dbHistorySkinsData) {
    instance.dbHistorySkinsData = dbHistorySkinsData;
  }

  public static void injectWorkManager(MainActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
