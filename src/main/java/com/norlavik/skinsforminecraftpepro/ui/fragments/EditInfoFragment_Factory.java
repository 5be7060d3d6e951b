/*
 * Builds EditInfoFragment instances for Dagger: get creates the fragment through its no-argument
 * constructor and then sets its PreferencesRepository field through the members injector's static
 * setter, asking the provider once per call.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInfoFragment_Factory implements Factory<EditInfoFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EditInfoFragment_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public EditInfoFragment get() {
    EditInfoFragment instance = newInstance();
    EditInfoFragment_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    return instance;
  }

  public static EditInfoFragment_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new EditInfoFragment_Factory(preferencesRepositoryProvider);
  }

  /**
   * Returns a fragment whose preferencesRepository field is still unset until an injector fills
   * it.
   */
  public static EditInfoFragment newInstance() {
    return new EditInfoFragment();
  }
}
