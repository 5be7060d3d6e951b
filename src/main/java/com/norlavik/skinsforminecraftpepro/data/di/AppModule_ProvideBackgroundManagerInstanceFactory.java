/*
 * Assembles BackgroundManager from four dependencies: a Context, a PreferencesRepository, a
 * WorkManager and a Glide RequestManager. Each is held as a Provider and resolved on every get().
 * The resolved values go to the module's provideBackgroundManagerInstance, and the result is
 * checked for null. create() and the constructor take the providers in the same order as the
 * module method's parameters.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import android.content.Context;

import androidx.work.WorkManager;

import com.bumptech.glide.RequestManager;
import com.norlavik.skinsforminecraftpepro.data.managers.BackgroundManager;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBackgroundManagerInstanceFactory implements Factory<BackgroundManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<RequestManager> glideProvider;

  public AppModule_ProvideBackgroundManagerInstanceFactory(Provider<Context> contextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<RequestManager> glideProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.glideProvider = glideProvider;
  }

  @Override
  public BackgroundManager get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // preferences, work manager, glide. An exception from an early provider stops the later ones
    // from being called.
    return provideBackgroundManagerInstance(contextProvider.get(), preferencesRepositoryProvider.get(), workManagerProvider.get(), glideProvider.get());
  }

  public static AppModule_ProvideBackgroundManagerInstanceFactory create(
      Provider<Context> contextProvider, Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<RequestManager> glideProvider) {
    return new AppModule_ProvideBackgroundManagerInstanceFactory(contextProvider, preferencesRepositoryProvider, workManagerProvider, glideProvider);
  }

  public static BackgroundManager provideBackgroundManagerInstance(Context context,
      PreferencesRepository preferencesRepository, WorkManager workManager,
      RequestManager glide) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBackgroundManagerInstance(context, preferencesRepository, workManager, glide));
  }
}
