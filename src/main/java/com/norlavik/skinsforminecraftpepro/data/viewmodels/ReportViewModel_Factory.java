/*
 * Supplies ReportViewModel objects for dependency injection. Each get() asks the stored provider
 * for a MainRepository and passes it to the constructor, so every call yields a new view model.
 * newInstance builds one from a repository the caller already holds.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public ReportViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ReportViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new ReportViewModel_Factory(mainRepositoryProvider);
  }

  public static ReportViewModel newInstance(MainRepository mainRepository) {
    return new ReportViewModel(mainRepository);
  }
}
