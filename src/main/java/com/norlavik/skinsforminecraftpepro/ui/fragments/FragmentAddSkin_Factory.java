/*
 * Builds FragmentAddSkin instances: get calls the no-argument constructor, then sets the
 * PreferencesRepository field and after it the Glide RequestManager field through the members
 * injector's static setters, drawing one value from each provider per call.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.bumptech.glide.RequestManager;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentAddSkin_Factory implements Factory<FragmentAddSkin> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Supplies the Glide RequestManager written into the fragment's glide field.
   */
  private final Provider<RequestManager> glideProvider;

  public FragmentAddSkin_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RequestManager> glideProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.glideProvider = glideProvider;
  }

  @Override
  public FragmentAddSkin get() {
    FragmentAddSkin instance = newInstance();
    FragmentAddSkin_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    FragmentAddSkin_MembersInjector.injectGlide(instance, glideProvider.get());
    return instance;
  }

  public static FragmentAddSkin_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RequestManager> glideProvider) {
    return new FragmentAddSkin_Factory(preferencesRepositoryProvider, glideProvider);
  }

  /**
   * Returns a fragment whose preferencesRepository and glide fields are both still unset.
   */
  public static FragmentAddSkin newInstance() {
    return new FragmentAddSkin();
  }
}
