/*
 * Supplies WorkManager to the dependency graph by pulling a Context from its provider at each
 * get() and passing it to the module's getWorkManagerInstance.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetWorkManagerInstanceFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public AppModule_GetWorkManagerInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return getWorkManagerInstance(contextProvider.get());
  }

  public static AppModule_GetWorkManagerInstanceFactory create(Provider<Context> contextProvider) {
    return new AppModule_GetWorkManagerInstanceFactory(contextProvider);
  }

  public static WorkManager getWorkManagerInstance(Context context) {
    // Throws NullPointerException if the module returns null, so no null WorkManager reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getWorkManagerInstance(context));
  }
}
