/*
 * Dagger factory that builds an AdsManager from a provided PreferencesRepository. get resolves the
 * provider on each call and passes the value to newInstance, so every call constructs a new
 * AdsManager; create only wraps the provider.
 */
package com.norlavik.skinsforminecraftpepro.data.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsManager_Factory implements Factory<AdsManager> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AdsManager_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AdsManager get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static AdsManager_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AdsManager_Factory(preferencesRepositoryProvider);
  }

  public static AdsManager newInstance(PreferencesRepository preferencesRepository) {
    return new AdsManager(preferencesRepository);
  }
}
