/*
 * Supplies SearchViewModel instances to Dagger: the factory keeps a provider of MainRepository,
 * and get takes one repository per call and passes it to newInstance, which calls the constructor.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public SearchViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new SearchViewModel_Factory(mainRepositoryProvider);
  }

  public static SearchViewModel newInstance(MainRepository mainRepository) {
    // A new view model is built on each call; nothing is cached here.
    return new SearchViewModel(mainRepository);
  }
}
