/*
 * Produces MainRepository from an ApiService and a PreferencesRepository. Both are kept as
 * providers and resolved on each get(), then passed to the module's provideMainRepository, and a
 * null result is rejected. Because the factory holds no instance, repeated get() calls each invoke
 * the module method again.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;
import com.norlavik.skinsforminecraftpepro.data.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AppModule_ProvideMainRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public MainRepository get() {
    // The ApiService provider is asked before the preferences provider, following Java's
    // left-to-right argument evaluation.
    return provideMainRepository(apiServiceProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AppModule_ProvideMainRepositoryFactory create(
      Provider<ApiService> apiServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AppModule_ProvideMainRepositoryFactory(apiServiceProvider, preferencesRepositoryProvider);
  }

  public static MainRepository provideMainRepository(ApiService apiService,
      PreferencesRepository preferencesRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainRepository(apiService, preferencesRepository));
  }
}
