/*
 * Dagger factory for MainRepository, built from an ApiService and a PreferencesRepository. Both
 * providers are stored unresolved. get asks each provider for a value, ApiService first, and
 * passes them to newInstance, so every call constructs a new MainRepository. create is a static
 * way to build the same factory.
 */
package com.norlavik.skinsforminecraftpepro.data.managers;

import com.norlavik.skinsforminecraftpepro.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public MainRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public MainRepository get() {
    return newInstance(apiServiceProvider.get(), preferencesRepositoryProvider.get());
  }

  public static MainRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MainRepository_Factory(apiServiceProvider, preferencesRepositoryProvider);
  }

  /**
   * Can also be called directly with dependencies already built, skipping the providers; the
   * argument order matches the MainRepository constructor.
   */
  public static MainRepository newInstance(ApiService apiService,
      PreferencesRepository preferencesRepository) {
    return new MainRepository(apiService, preferencesRepository);
  }
}
