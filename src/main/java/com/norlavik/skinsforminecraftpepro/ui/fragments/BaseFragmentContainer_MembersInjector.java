/*
 * Fills the dependency fields of a BaseFragmentContainer from five providers held since
 * construction. injectMembers asks each provider for a value once per call and hands it to a
 * static setter that writes one field directly, so those fields must be visible from this package.
 * The static setters are public so that injectors for other fragment types can reuse them for the
 * fields they share.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock;
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.ui.adapters.SkinsAdapter;

import dagger.MembersInjector;

import io.objectbox.Box;
import io.objectbox.android.ObjectBoxLiveData;

import javax.inject.Provider;

public final class BaseFragmentContainer_MembersInjector implements MembersInjector<BaseFragmentContainer> {
  /**
   * One provider per injected field; get() is called on every injectMembers call, so whether
   * instances are shared depends on how each provider is scoped.
   */
  private final Provider<SkinsAdapter> skinsAdapterProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<Box<UserData>> dbUserDataProvider;

  private final Provider<ObjectBoxLiveData<UserData>> dbUserDataLiveDataProvider;

  private final Provider<FastScrollBlock> fastScrollBlockProvider;

  public BaseFragmentContainer_MembersInjector(Provider<SkinsAdapter> skinsAdapterProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<Box<UserData>> dbUserDataProvider,
      Provider<ObjectBoxLiveData<UserData>> dbUserDataLiveDataProvider,
      Provider<FastScrollBlock> fastScrollBlockProvider) {
    this.skinsAdapterProvider = skinsAdapterProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.dbUserDataProvider = dbUserDataProvider;
    this.dbUserDataLiveDataProvider = dbUserDataLiveDataProvider;
    this.fastScrollBlockProvider = fastScrollBlockProvider;
  }

  /**
   * Static factory equivalent to the constructor; providers are stored as given, without null
   * checks.
   */
  public static MembersInjector<BaseFragmentContainer> create(
      Provider<SkinsAdapter> skinsAdapterProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<Box<UserData>> dbUserDataProvider,
      Provider<ObjectBoxLiveData<UserData>> dbUserDataLiveDataProvider,
      Provider<FastScrollBlock> fastScrollBlockProvider) {
    return new BaseFragmentContainer_MembersInjector(skinsAdapterProvider, mainRepositoryProvider, dbUserDataProvider, dbUserDataLiveDataProvider, fastScrollBlockProvider);
  }

  /**
   * Each value is fetched just before its field is set, so a provider that throws leaves earlier
   * fields with their new values and later ones untouched.
   */
  @Override
  public void injectMembers(BaseFragmentContainer instance) {
    injectSkinsAdapter(instance, skinsAdapterProvider.get());
    injectMainRepository(instance, mainRepositoryProvider.get());
    injectDbUserData(instance, dbUserDataProvider.get());
    injectDbUserDataLiveData(instance, dbUserDataLiveDataProvider.get());
    injectFastScrollBlock(instance, fastScrollBlockProvider.get());
  }

  /**
   * Assigns without checks; a null value is stored as is.
   */
  public static void injectSkinsAdapter(BaseFragmentContainer instance, SkinsAdapter skinsAdapter) {
    instance.skinsAdapter = skinsAdapter;
  }

  public static void injectMainRepository(BaseFragmentContainer instance,
      MainRepository mainRepository) {
    instance.mainRepository = mainRepository;
  }

  public static void injectDbUserData(BaseFragmentContainer instance, Box<UserData> dbUserData) {
    instance.dbUserData = dbUserData;
  }

  public static void injectDbUserDataLiveData(BaseFragmentContainer instance,
      ObjectBoxLiveData<UserData> dbUserDataLiveData) {
    instance.dbUserDataLiveData = dbUserDataLiveData;
  }

  public static void injectFastScrollBlock(BaseFragmentContainer instance,
      FastScrollBlock fastScrollBlock) {
    instance.fastScrollBlock = fastScrollBlock;
  }
}
