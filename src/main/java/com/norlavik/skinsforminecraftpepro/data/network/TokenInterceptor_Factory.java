/*
 * Supplies TokenInterceptor instances to Dagger by holding a provider of PreferencesRepository
 * and, on each get, drawing one repository from it and passing it to the constructor through
 * newInstance.
 */
package com.norlavik.skinsforminecraftpepro.data.network;

import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public TokenInterceptor_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Nothing is cached here: each call builds a fresh interceptor, so any sharing depends on how
    // the caller wraps this factory.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static TokenInterceptor_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new TokenInterceptor_Factory(preferencesRepositoryProvider);
  }

  public static TokenInterceptor newInstance(PreferencesRepository preferencesRepository) {
    return new TokenInterceptor(preferencesRepository);
  }
}
