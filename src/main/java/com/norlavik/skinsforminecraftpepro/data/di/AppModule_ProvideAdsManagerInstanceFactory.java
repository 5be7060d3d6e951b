/*
 * Builds AdsManager for the dependency graph: get() fetches a PreferencesRepository from the
 * stored provider, hands it to the module's provideAdsManagerInstance, then rejects a null result.
 * The factory keeps no AdsManager, so each get() calls the module again.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.managers.AdsManager;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdsManagerInstanceFactory implements Factory<AdsManager> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AppModule_ProvideAdsManagerInstanceFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AdsManager get() {
    // The repository is fetched only when get() runs, not in the constructor.
    return provideAdsManagerInstance(preferencesRepositoryProvider.get());
  }

  public static AppModule_ProvideAdsManagerInstanceFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AppModule_ProvideAdsManagerInstanceFactory(preferencesRepositoryProvider);
  }

  public static AdsManager provideAdsManagerInstance(PreferencesRepository preferencesRepository) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAdsManagerInstance(preferencesRepository));
  }
}
