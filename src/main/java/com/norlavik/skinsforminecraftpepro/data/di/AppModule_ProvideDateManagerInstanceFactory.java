/*
 * Provides DateManager by taking a Context from its provider on each get() and passing it to the
 * module's provideDateManagerInstance, which must not return null. The static
 * provideDateManagerInstance can be called with a Context directly, skipping the provider.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import android.content.Context;

import com.norlavik.skinsforminecraftpepro.data.managers.DateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDateManagerInstanceFactory implements Factory<DateManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDateManagerInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateManager get() {
    return provideDateManagerInstance(contextProvider.get());
  }

  public static AppModule_ProvideDateManagerInstanceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDateManagerInstanceFactory(contextProvider);
  }

  public static DateManager provideDateManagerInstance(Context context) {
    // Null from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDateManagerInstance(context));
  }
}
