/*
 * Supplies HistoryViewModel instances to Dagger from a provider of the ObjectBox Box holding
 * HistorySkinsData; each get resolves the provider and passes the box to newInstance, which
 * forwards it to the constructor.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData;

import dagger.internal.Factory;

import io.objectbox.Box;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Box<HistorySkinsData>> dbHistoryDataProvider;

  public HistoryViewModel_Factory(Provider<Box<HistorySkinsData>> dbHistoryDataProvider) {
    this.dbHistoryDataProvider = dbHistoryDataProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The provider is asked on every call; whether it returns the same box each time depends on
    // its binding, not on this class.
    return newInstance(dbHistoryDataProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<Box<HistorySkinsData>> dbHistoryDataProvider) {
    return new HistoryViewModel_Factory(dbHistoryDataProvider);
  }

  public static HistoryViewModel newInstance(Box<HistorySkinsData> dbHistoryData) {
    return new HistoryViewModel(dbHistoryData);
  }
}
