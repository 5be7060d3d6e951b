/*
 * Builds ReportFragment instances: get calls the no-argument constructor, then sets the
 * PreferencesRepository field and after it the Glide RequestManager field through the members
 * injector's static setters, asking each provider once per call.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.bumptech.glide.RequestManager;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFragment_Factory implements Factory<ReportFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Supplies the Glide RequestManager that ends up in the fragment's glide field.
   */
  private final Provider<RequestManager> glideProvider;

  public ReportFragment_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RequestManager> glideProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.glideProvider = glideProvider;
  }

  @Override
  public ReportFragment get() {
    ReportFragment instance = newInstance();
    ReportFragment_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    ReportFragment_MembersInjector.injectGlide(instance, glideProvider.get());
    return instance;
  }

  public static ReportFragment_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RequestManager> glideProvider) {
    return new ReportFragment_Factory(preferencesRepositoryProvider, glideProvider);
  }

  /**
   * Returns a fragment whose preferencesRepository and glide fields are both still unset.
   */
  public static ReportFragment newInstance() {
    return new ReportFragment();
  }
}
