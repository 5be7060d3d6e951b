/*
 * Sets the two injected fields of an already constructed ReportFragment. injectMembers queries
 * each stored provider once per call, the repository before the RequestManager, and passes the
 * values to the static setters, which the factory also calls right after creating a fragment.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.bumptech.glide.RequestManager;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<RequestManager> glideProvider;

  public ReportFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RequestManager> glideProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RequestManager> glideProvider) {
    return new ReportFragment_MembersInjector(preferencesRepositoryProvider, glideProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectGlide(instance, glideProvider.get());
  }

  public static void injectPreferencesRepository(ReportFragment instance,
      PreferencesRepository preferencesRepository) {
    // Direct field write, so the fragment's field must be reachable from this package and cannot
    // be private.
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectGlide(ReportFragment instance, RequestManager glide) {
    // Same direct write for the glide field, with the same visibility requirement.
    instance.glide = glide;
  }
}
