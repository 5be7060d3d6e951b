/*
 * Fills the dependency fields of a FragmentHistory: the five it shares with BaseFragmentContainer
 * plus a live-data view of history records. The shared fields are written through
 * BaseFragmentContainer_MembersInjector's static setters, which accept a FragmentHistory only
 * because it is a BaseFragmentContainer subtype, so one definition of those assignments serves
 * both. The history-specific field is set last, by this class's own setter.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.norlavik.skinsforminecraftpepro.data.db.HistorySkinsData;
import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock;
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository;
import com.norlavik.skinsforminecraftpepro.ui.adapters.SkinsAdapter;

import dagger.MembersInjector;

import io.objectbox.Box;
import io.objectbox.android.ObjectBoxLiveData;

import javax.inject.Provider;

public final class FragmentHistory_MembersInjector implements MembersInjector<FragmentHistory> {
  private final Provider<SkinsAdapter> skinsAdapterProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<Box<UserData>> dbUserDataProvider;

  private final Provider<ObjectBoxLiveData<UserData>> dbUserDataLiveDataProvider;

  private final Provider<FastScrollBlock> fastScrollBlockProvider;

  /**
   * The only provider not shared with the base container; it supplies observable history data
   * rather than user data.
   */
  private final Provider<ObjectBoxLiveData<HistorySkinsData>> dbHistoryDataLiveDataProvider;

  public FragmentHistory_MembersInjector(Provider<SkinsAdapter> skinsAdapterProvider,
      Provider<MainRepository> mainRepositoryProvider, Provider<Box<UserData>> dbUserDataProvider,
      Provider<ObjectBoxLiveData<UserData>> dbUserDataLiveDataProvider,
      Provider<FastScrollBlock> fastScrollBlockProvider,
      Provider<ObjectBoxLiveData<HistorySkinsData>> dbHistoryDataLiveDataProvider) {
    this.skinsAdapterProvider = skinsAdapterProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.dbUserDataProvider = dbUserDataProvider;
    this.dbUserDataLiveDataProvider = dbUserDataLiveDataProvider;
    this.fastScrollBlockProvider = fastScrollBlockProvider;
    this.dbHistoryDataLiveDataProvider = dbHistoryDataLiveDataProvider;
  }

  /**
   * Static factory; argument order must match the constructor, base-class providers first and the
   * history provider last.
   */
  public static MembersInjector<FragmentHistory> create(
      Provider<SkinsAdapter> skinsAdapterProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<Box<UserData>> dbUserDataProvider,
      Provider<ObjectBoxLiveData<UserData>> dbUserDataLiveDataProvider,
      Provider<FastScrollBlock> fastScrollBlockProvider,
      Provider<ObjectBoxLiveData<HistorySkinsData>> dbHistoryDataLiveDataProvider) {
    return new FragmentHistory_MembersInjector(skinsAdapterProvider, mainRepositoryProvider, dbUserDataProvider, dbUserDataLiveDataProvider, fastScrollBlockProvider, dbHistoryDataLiveDataProvider);
  }

  /**
   * Each get() runs right before its assignment; a throwing provider leaves the history field
   * unset while earlier base fields keep their new values.
   */
  @Override
  public void injectMembers(FragmentHistory instance) {
    // Reusing the base setters keeps inherited fields assigned exactly as the base injector
    // assigns them.
    BaseFragmentContainer_MembersInjector.injectSkinsAdapter(instance, skinsAdapterProvider.get());
    BaseFragmentContainer_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    BaseFragmentContainer_MembersInjector.injectDbUserData(instance, dbUserDataProvider.get());
    BaseFragmentContainer_MembersInjector.injectDbUserDataLiveData(instance, dbUserDataLiveDataProvider.get());
    BaseFragmentContainer_MembersInjector.injectFastScrollBlock(instance, fastScrollBlockProvider.get());
    injectDbHistoryDataLiveData(instance, dbHistoryDataLiveDataProvider.get());
  }

  /**
   * Writes straight into the field, so it must be visible from this package; no null check.
   */
  public static void injectDbHistoryDataLiveData(FragmentHistory instance,
      ObjectBoxLiveData<HistorySkinsData> dbHistoryDataLiveData) {
    instance.dbHistoryDataLiveData = dbHistoryDataLiveData;
  }
}
