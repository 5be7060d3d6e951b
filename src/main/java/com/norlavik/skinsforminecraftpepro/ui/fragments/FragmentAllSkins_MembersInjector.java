/*
 * Fills six dependency fields of a FragmentAllSkins, including two different adapters, a
 * preferences repository and a user-data box. Providers are stored at construction, and each
 * injectMembers call fetches one value from each and writes it straight into the matching field
 * through this class's own static setter. Unlike the history injector, it uses its own setters for
 * the shared field names and injects no live-data user query.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock;
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;
import com.norlavik.skinsforminecraftpepro.ui.adapters.SkinsAdapter;
import com.norlavik.skinsforminecraftpepro.ui.adapters.SuperSkinsAdapter;

import dagger.MembersInjector;

import io.objectbox.Box;

import javax.inject.Provider;

public final class FragmentAllSkins_MembersInjector implements MembersInjector<FragmentAllSkins> {
  /**
   * Source for the preferences repository; fetched anew on every injection.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Provides the SuperSkinsAdapter stored in skinsAdapterNew, held alongside the plain
   * SkinsAdapter below.
   */
  private final Provider<SuperSkinsAdapter> skinsAdapterNewProvider;

  private final Provider<SkinsAdapter> skinsAdapterProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<Box<UserData>> dbUserDataProvider;

  private final Provider<FastScrollBlock> fastScrollBlockProvider;

  public FragmentAllSkins_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SuperSkinsAdapter> skinsAdapterNewProvider,
      Provider<SkinsAdapter> skinsAdapterProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<Box<UserData>> dbUserDataProvider,
      Provider<FastScrollBlock> fastScrollBlockProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.skinsAdapterNewProvider = skinsAdapterNewProvider;
    this.skinsAdapterProvider = skinsAdapterProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.dbUserDataProvider = dbUserDataProvider;
    this.fastScrollBlockProvider = fastScrollBlockProvider;
  }

  /**
   * Static factory that forwards its six providers, in the same order, to the constructor.
   */
  public static MembersInjector<FragmentAllSkins> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SuperSkinsAdapter> skinsAdapterNewProvider,
      Provider<SkinsAdapter> skinsAdapterProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<Box<UserData>> dbUserDataProvider,
      Provider<FastScrollBlock> fastScrollBlockProvider) {
    return new FragmentAllSkins_MembersInjector(preferencesRepositoryProvider, skinsAdapterNewProvider, skinsAdapterProvider, mainRepositoryProvider, dbUserDataProvider, fastScrollBlockProvider);
  }

  /**
   * Fetches and assigns in declaration order; if any provider throws, fields set earlier keep
   * their new values and later ones stay unchanged.
   */
  @Override
  public void injectMembers(FragmentAllSkins instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectSkinsAdapterNew(instance, skinsAdapterNewProvider.get());
    injectSkinsAdapter(instance, skinsAdapterProvider.get());
    injectMainRepository(instance, mainRepositoryProvider.get());
    injectDbUserData(instance, dbUserDataProvider.get());
    injectFastScrollBlock(instance, fastScrollBlockProvider.get());
  }

  /**
   * Public static setters let other code fill a single field without building the whole injector;
   * none checks for null.
   */
  public static void injectPreferencesRepository(FragmentAllSkins instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Writes the SuperSkinsAdapter into the field named skinsAdapterNew, separate from skinsAdapter.
   */
  public static void injectSkinsAdapterNew(FragmentAllSkins instance,
      SuperSkinsAdapter skinsAdapterNew) {
    instance.skinsAdapterNew = skinsAdapterNew;
  }

  public static void injectSkinsAdapter(FragmentAllSkins instance, SkinsAdapter skinsAdapter) {
    instance.skinsAdapter = skinsAdapter;
  }

  public static void injectMainRepository(FragmentAllSkins instance,
      MainRepository mainRepository) {
    instance.mainRepository = mainRepository;
  }

  /**
   * The box is injected directly; this injector has no provider for a live-data view of it.
   */
  public static void injectDbUserData(FragmentAllSkins instance, Box<UserData> dbUserData) {
    instance.dbUserData = dbUserData;
  }

  public static void injectFastScrollBlock(FragmentAllSkins instance,
      FastScrollBlock fastScrollBlock) {
    instance.fastScrollBlock = fastScrollBlock;
  }
}
