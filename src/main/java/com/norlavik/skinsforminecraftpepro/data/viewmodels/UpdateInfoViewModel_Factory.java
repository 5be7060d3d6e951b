/*
 * Supplies UpdateInfoViewModel objects for dependency injection. Each get() fetches a
 * MainRepository from the stored provider and hands it to the constructor, so no instance is
 * reused between calls. The static newInstance builds one directly from a repository the caller
 * already holds.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateInfoViewModel_Factory implements Factory<UpdateInfoViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public UpdateInfoViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public UpdateInfoViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static UpdateInfoViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new UpdateInfoViewModel_Factory(mainRepositoryProvider);
  }

  public static UpdateInfoViewModel newInstance(MainRepository mainRepository) {
    return new UpdateInfoViewModel(mainRepository);
  }
}
