/*
 * Supplies an ObjectBoxLiveData over UserData: each get() resolves a Box<UserData> from its
 * provider, passes it to the DBModule's provideUserDataLiveDataInstance, then checks the result
 * for null. It depends on the Box rather than the BoxStore, one step further along than the
 * factory yielding Box<UserData>.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.db.UserData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.android.ObjectBoxLiveData;

import javax.inject.Provider;

public final class DBModule_ProvideUserDataLiveDataInstanceFactory implements Factory<ObjectBoxLiveData<UserData>> {
  private final Provider<Box<UserData>> userDataBoxProvider;

  public DBModule_ProvideUserDataLiveDataInstanceFactory(
      Provider<Box<UserData>> userDataBoxProvider) {
    this.userDataBoxProvider = userDataBoxProvider;
  }

  @Override
  public ObjectBoxLiveData<UserData> get() {
    return provideUserDataLiveDataInstance(userDataBoxProvider.get());
  }

  public static DBModule_ProvideUserDataLiveDataInstanceFactory create(
      Provider<Box<UserData>> userDataBoxProvider) {
    return new DBModule_ProvideUserDataLiveDataInstanceFactory(userDataBoxProvider);
  }

  public static ObjectBoxLiveData<UserData> provideUserDataLiveDataInstance(
      Box<UserData> userDataBox) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DBModule.INSTANCE.provideUserDataLiveDataInstance(userDataBox));
  }
}
