/*
 * Supplies SkinViewModel instances to Dagger from three providers: MainRepository, the ObjectBox
 * Box of UserData and the Box of HistorySkinsData. get resolves them in that order on each call
 * and passes the results to newInstance, which calls the SkinViewModel constructor with the same
 * order.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData;
import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;

import dagger.internal.Factory;

import io.objectbox.Box;

import javax.inject.Provider;

public final class SkinViewModel_Factory implements Factory<SkinViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<Box<UserData>> dbUserDataProvider;

  /**
   * Both boxes share the raw type Box, so only their type arguments keep the two providers apart;
   * a swap here still fails to compile because of those arguments.
   */
  private final Provider<Box<HistorySkinsData>> dbHistoryDataProvider;

  public SkinViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
                               Provider<Box<UserData>> dbUserDataProvider,
                               Provider<Box<HistorySkinsData>> dbHistoryDataProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.dbUserDataProvider = dbUserDataProvider;
    this.dbHistoryDataProvider = dbHistoryDataProvider;
  }

  @Override
  public SkinViewModel get() {
    // If any provider throws, construction stops before a view model exists.
    return newInstance(mainRepositoryProvider.get(), dbUserDataProvider.get(), dbHistoryDataProvider.get());
  }

  public static SkinViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
                                             Provider<Box<UserData>> dbUserDataProvider,
                                             Provider<Box<HistorySkinsData>> dbHistoryDataProvider) {
    return new SkinViewModel_Factory(mainRepositoryProvider, dbUserDataProvider, dbHistoryDataProvider);
  }

  /**
   * Parameter order matches the SkinViewModel constructor and the order used in create.
   */
  public static SkinViewModel newInstance(MainRepository mainRepository, Box<UserData> dbUserData,
                                          Box<HistorySkinsData> dbHistoryData) {
    return new SkinViewModel(mainRepository, dbUserData, dbHistoryData);
  }
}
