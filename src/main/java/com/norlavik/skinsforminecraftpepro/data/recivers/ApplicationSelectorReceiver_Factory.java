/*
 * Supplies ApplicationSelectorReceiver instances to Dagger: it keeps a provider of MainRepository,
 * and get takes one repository from it and hands it to newInstance, which calls the receiver's
 * constructor.
 */
package com.norlavik.skinsforminecraftpepro.data.recivers;

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationSelectorReceiver_Factory implements Factory<ApplicationSelectorReceiver> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public ApplicationSelectorReceiver_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ApplicationSelectorReceiver get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static ApplicationSelectorReceiver_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new ApplicationSelectorReceiver_Factory(mainRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a MainRepository can build a receiver without going
   * through a provider.
   */
  public static ApplicationSelectorReceiver newInstance(MainRepository mainRepository) {
    return new ApplicationSelectorReceiver(mainRepository);
  }
}
