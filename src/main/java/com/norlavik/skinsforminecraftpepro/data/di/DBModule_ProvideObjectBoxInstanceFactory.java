/*
 * Provides the ObjectBox BoxStore from a Context: each get() resolves the Context and calls the
 * DBModule's provideObjectBoxInstance, which must return non-null. The Box factories in this
 * package take a Provider<BoxStore>, the type this factory yields.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class DBModule_ProvideObjectBoxInstanceFactory implements Factory<BoxStore> {
  private final Provider<Context> contextProvider;

  public DBModule_ProvideObjectBoxInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BoxStore get() {
    return provideObjectBoxInstance(contextProvider.get());
  }

  public static DBModule_ProvideObjectBoxInstanceFactory create(
      Provider<Context> contextProvider) {
    return new DBModule_ProvideObjectBoxInstanceFactory(contextProvider);
  }

  public static BoxStore provideObjectBoxInstance(Context context) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DBModule.INSTANCE.provideObjectBoxInstance(context));
  }
}
