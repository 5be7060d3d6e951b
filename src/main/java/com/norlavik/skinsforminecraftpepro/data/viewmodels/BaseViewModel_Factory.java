/*
 * Supplies BaseViewModel instances to Dagger: the factory keeps a provider of
 * PreferencesRepository, and get draws one repository per call and passes it through newInstance
 * to the constructor.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels;

import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<PreferencesRepository> preferenceManagerProvider;

  public BaseViewModel_Factory(Provider<PreferencesRepository> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public BaseViewModel get() {
    // A fresh view model is created on every call, and this class keeps no reference to it.
    return newInstance(preferenceManagerProvider.get());
  }

  public static BaseViewModel_Factory create(
      Provider<PreferencesRepository> preferenceManagerProvider) {
    return new BaseViewModel_Factory(preferenceManagerProvider);
  }

  public static BaseViewModel newInstance(PreferencesRepository preferenceManager) {
    return new BaseViewModel(preferenceManager);
  }
}
