/*
 * Supplies an ObjectBoxLiveData over HistorySkinsData: get() resolves the history Box from its
 * provider, passes it to the DBModule's provideHistoryDataLiveDataInstance, and rejects a null
 * result. Its input is the Box type rather than the BoxStore. The value it needs is therefore of
 * the type that DBModule_ProvideHistoryDataDbInstanceFactory produces.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.android.ObjectBoxLiveData;

import javax.inject.Provider;

public final class DBModule_ProvideHistoryDataLiveDataInstanceFactory implements Factory<ObjectBoxLiveData<HistorySkinsData>> {
  private final Provider<Box<HistorySkinsData>> historyDataBoxProvider;

  public DBModule_ProvideHistoryDataLiveDataInstanceFactory(
      Provider<Box<HistorySkinsData>> historyDataBoxProvider) {
    this.historyDataBoxProvider = historyDataBoxProvider;
  }

  @Override
  public ObjectBoxLiveData<HistorySkinsData> get() {
    return provideHistoryDataLiveDataInstance(historyDataBoxProvider.get());
  }

  public static DBModule_ProvideHistoryDataLiveDataInstanceFactory create(
      Provider<Box<HistorySkinsData>> historyDataBoxProvider) {
    return new DBModule_ProvideHistoryDataLiveDataInstanceFactory(historyDataBoxProvider);
  }

  public static ObjectBoxLiveData<HistorySkinsData> provideHistoryDataLiveDataInstance(
      Box<HistorySkinsData> historyDataBox) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DBModule.INSTANCE.provideHistoryDataLiveDataInstance(historyDataBox));
  }
}
