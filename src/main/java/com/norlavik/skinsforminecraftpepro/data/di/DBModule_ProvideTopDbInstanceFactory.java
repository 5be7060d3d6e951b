/*
 * Supplies the Box for SkinsData by resolving a BoxStore on each get() and passing it to the
 * DBModule's provideTopDbInstance, which must not return null. The static provideTopDbInstance
 * accepts a BoxStore directly for callers that hold one.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.db.SkinsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class DBModule_ProvideTopDbInstanceFactory implements Factory<Box<SkinsData>> {
  private final Provider<BoxStore> boxStoreProvider;

  public DBModule_ProvideTopDbInstanceFactory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<SkinsData> get() {
    return provideTopDbInstance(boxStoreProvider.get());
  }

  public static DBModule_ProvideTopDbInstanceFactory create(Provider<BoxStore> boxStoreProvider) {
    return new DBModule_ProvideTopDbInstanceFactory(boxStoreProvider);
  }

  public static Box<SkinsData> provideTopDbInstance(BoxStore boxStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DBModule.INSTANCE.provideTopDbInstance(boxStore));
  }
}
