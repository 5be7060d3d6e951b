/*
 * Supplies Top100ViewModel instances to Dagger from three providers: MainRepository, an ObjectBox
 * Box of SkinsData and PreferencesRepository. On each get the providers are resolved in that order
 * and handed to newInstance, which calls the constructor with the same order. create and the
 * public constructor take the providers in that order as well.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.db.SkinsData;
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;

import io.objectbox.Box;

import javax.inject.Provider;

public final class Top100ViewModel_Factory implements Factory<Top100ViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<Box<SkinsData>> dbTopDataProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * The three parameter types all differ, so a misplaced argument here or in create is a compile
   * error rather than a silent miswire.
   */
  public Top100ViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
                                 Provider<Box<SkinsData>> dbTopDataProvider,
                                 Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.dbTopDataProvider = dbTopDataProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public Top100ViewModel get() {
    // Each call builds a new view model from freshly requested dependencies; the factory caches
    // nothing.
    return newInstance(mainRepositoryProvider.get(), dbTopDataProvider.get(), preferencesRepositoryProvider.get());
  }

  public static Top100ViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
                                               Provider<Box<SkinsData>> dbTopDataProvider,
                                               Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new Top100ViewModel_Factory(mainRepositoryProvider, dbTopDataProvider, preferencesRepositoryProvider);
  }

  /**
   * Callable directly when the three dependencies are already at hand.
   */
  public static Top100ViewModel newInstance(MainRepository mainRepository, Box<SkinsData> dbTopData,
                                            PreferencesRepository preferencesRepository) {
    return new Top100ViewModel(mainRepository, dbTopData, preferencesRepository);
  }
}
