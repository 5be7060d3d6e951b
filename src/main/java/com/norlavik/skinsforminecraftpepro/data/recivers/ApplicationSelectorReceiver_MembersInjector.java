/*
 * Sets the injected MainRepository on an ApplicationSelectorReceiver that the system created. The
 * repository is taken from its provider at each injectMembers call, so the receiver gets whatever
 * instance that provider's scope hands out.
 */
package com.norlavik.skinsforminecraftpepro.data.recivers;

import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationSelectorReceiver_MembersInjector implements MembersInjector<ApplicationSelectorReceiver> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public ApplicationSelectorReceiver_MembersInjector(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  public static MembersInjector<ApplicationSelectorReceiver> create(Provider<MainRepository> mainRepositoryProvider) {
    return new ApplicationSelectorReceiver_MembersInjector(mainRepositoryProvider);
  }

  @Override
  public void injectMembers(ApplicationSelectorReceiver instance) {
    injectMainRepository(instance, mainRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mainRepository must stay visible to this package rather than
   * private.
   */
  public static void injectMainRepository(ApplicationSelectorReceiver instance, MainRepository mainRepository) {
    instance.mainRepository = mainRepository;
  }
}
