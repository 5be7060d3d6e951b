/*
 * Writes a HiltWorkerFactory into MyApp's workerFactory field. On each call, injectMembers pulls a
 * value from the provider given at construction and passes it to the static injectWorkerFactory,
 * which a component can also call directly.
 */
package com.norlavik.skinsforminecraftpepro;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public MyApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<MyApp> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new MyApp_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(MyApp instance, HiltWorkerFactory workerFactory) {
    // This is a direct field write, so workerFactory must be visible to this package.
    instance.workerFactory = workerFactory;
  }
}
