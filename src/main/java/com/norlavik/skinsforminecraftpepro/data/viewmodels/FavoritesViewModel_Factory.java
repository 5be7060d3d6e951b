/*
 * Supplies FavoritesViewModel instances to Dagger from a provider of the ObjectBox Box that stores
 * UserData; get fetches the box on each call and passes it to newInstance, which calls the
 * constructor.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.db.UserData;

import dagger.internal.Factory;

import io.objectbox.Box;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<Box<UserData>> dbUserDataProvider;

  public FavoritesViewModel_Factory(Provider<Box<UserData>> dbUserDataProvider) {
    this.dbUserDataProvider = dbUserDataProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(dbUserDataProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<Box<UserData>> dbUserDataProvider) {
    return new FavoritesViewModel_Factory(dbUserDataProvider);
  }

  /**
   * Lets a caller that already holds the box build the view model directly, without a provider.
   */
  public static FavoritesViewModel newInstance(Box<UserData> dbUserData) {
    return new FavoritesViewModel(dbUserData);
  }
}
