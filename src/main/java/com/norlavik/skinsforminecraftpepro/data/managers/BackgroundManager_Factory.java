/*
 * Dagger factory for BackgroundManager that holds four providers: the Context, the
 * PreferencesRepository, the WorkManager and the Glide RequestManager. Nothing is resolved at
 * construction. Each get call asks every provider for a value in that fixed order and passes them
 * to newInstance, which calls the constructor with the same argument order. create and the public
 * constructor build the factory in the same way.
 */
package com.norlavik.skinsforminecraftpepro.data.managers;

import android.content.Context;

import androidx.work.WorkManager;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundManager_Factory implements Factory<BackgroundManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<RequestManager> glideProvider;

  public BackgroundManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<RequestManager> glideProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.glideProvider = glideProvider;
  }

  @Override
  public BackgroundManager get() {
    // Each provider decides whether its value is shared or fresh; this factory adds no caching of
    // its own.
    return newInstance(contextProvider.get(), preferencesRepositoryProvider.get(), workManagerProvider.get(), glideProvider.get());
  }

  public static BackgroundManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<RequestManager> glideProvider) {
    return new BackgroundManager_Factory(contextProvider, preferencesRepositoryProvider, workManagerProvider, glideProvider);
  }

  public static BackgroundManager newInstance(Context context,
      PreferencesRepository preferencesRepository, WorkManager workManager,
      RequestManager glide) {
    return new BackgroundManager(context, preferencesRepository, workManager, glide);
  }
}
