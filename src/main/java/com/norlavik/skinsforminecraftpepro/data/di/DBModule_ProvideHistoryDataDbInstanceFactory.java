/*
 * Supplies the ObjectBox Box for HistorySkinsData by pulling the BoxStore from its provider on
 * each get() and asking the DBModule's provideHistoryDataDbInstance for the box. A null result is
 * rejected with NullPointerException.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class DBModule_ProvideHistoryDataDbInstanceFactory implements Factory<Box<HistorySkinsData>> {
  private final Provider<BoxStore> boxStoreProvider;

  public DBModule_ProvideHistoryDataDbInstanceFactory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<HistorySkinsData> get() {
    // The BoxStore is fetched per call, and the factory never keeps a box or store between calls.
    return provideHistoryDataDbInstance(boxStoreProvider.get());
  }

  public static DBModule_ProvideHistoryDataDbInstanceFactory create(
      Provider<BoxStore> boxStoreProvider) {
    return new DBModule_ProvideHistoryDataDbInstanceFactory(boxStoreProvider);
  }

  public static Box<HistorySkinsData> provideHistoryDataDbInstance(BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(DBModule.INSTANCE.provideHistoryDataDbInstance(boxStore));
  }
}
