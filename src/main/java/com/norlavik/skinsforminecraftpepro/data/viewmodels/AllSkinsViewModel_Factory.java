/*
 * Creates AllSkinsViewModel objects for Dagger from two providers, one for PreferencesRepository
 * and one for MainRepository. get resolves both, preferences first, and hands the results to
 * newInstance, which calls the constructor with the same argument order.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllSkinsViewModel_Factory implements Factory<AllSkinsViewModel> {
  private final Provider<PreferencesRepository> preferenceManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public AllSkinsViewModel_Factory(Provider<PreferencesRepository> preferenceManagerProvider,
                                   Provider<MainRepository> mainRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public AllSkinsViewModel get() {
    // Both providers are queried on every call, so each new view model gets whatever instances
    // they return at that moment.
    return newInstance(preferenceManagerProvider.get(), mainRepositoryProvider.get());
  }

  public static AllSkinsViewModel_Factory create(
      Provider<PreferencesRepository> preferenceManagerProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new AllSkinsViewModel_Factory(preferenceManagerProvider, mainRepositoryProvider);
  }

  /**
   * Argument order mirrors the AllSkinsViewModel constructor and is kept identical in create and
   * the public constructor.
   */
  public static AllSkinsViewModel newInstance(PreferencesRepository preferenceManager,
                                              MainRepository mainRepository) {
    return new AllSkinsViewModel(preferenceManager, mainRepository);
  }
}
