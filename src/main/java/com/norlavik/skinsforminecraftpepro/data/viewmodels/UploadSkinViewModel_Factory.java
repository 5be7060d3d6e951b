/*
 * Supplies UploadSkinViewModel objects for dependency injection from two stored providers, one for
 * PreferencesRepository and one for MainRepository. Each get() fetches both dependencies and
 * builds a new view model. newInstance builds one from dependencies the caller already has.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadSkinViewModel_Factory implements Factory<UploadSkinViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public UploadSkinViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public UploadSkinViewModel get() {
    // Arguments go in constructor order: preferences repository first, main repository second.
    // Because the two types differ, passing them the other way round would not compile.
    return newInstance(preferencesRepositoryProvider.get(), mainRepositoryProvider.get());
  }

  public static UploadSkinViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new UploadSkinViewModel_Factory(preferencesRepositoryProvider, mainRepositoryProvider);
  }

  public static UploadSkinViewModel newInstance(
      PreferencesRepository preferencesRepository, MainRepository mainRepository) {
    return new UploadSkinViewModel(preferencesRepository, mainRepository);
  }
}
