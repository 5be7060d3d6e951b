/*
 * Supplies the Box for UserData: get() resolves the BoxStore from its provider, passes it to the
 * DBModule's provideUserDataDbInstance, and rejects a null box. Its output type, Box<UserData>, is
 * what the UserData live-data factory takes as input.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.db.UserData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class DBModule_ProvideUserDataDbInstanceFactory implements Factory<Box<UserData>> {
  private final Provider<BoxStore> boxStoreProvider;

  public DBModule_ProvideUserDataDbInstanceFactory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<UserData> get() {
    // The store is fetched anew on every call, and nothing is held between calls.
    return provideUserDataDbInstance(boxStoreProvider.get());
  }

  public static DBModule_ProvideUserDataDbInstanceFactory create(
      Provider<BoxStore> boxStoreProvider) {
    return new DBModule_ProvideUserDataDbInstanceFactory(boxStoreProvider);
  }

  public static Box<UserData> provideUserDataDbInstance(BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(DBModule.INSTANCE.provideUserDataDbInstance(boxStore));
  }
}
