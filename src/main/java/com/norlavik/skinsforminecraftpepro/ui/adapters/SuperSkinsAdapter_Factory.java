/*
 * Creates SuperSkinsAdapter instances for Dagger from four providers: a Glide RequestManager, the
 * ObjectBox box of UserData, a DateManager and a FastScrollBlock. Nothing is resolved when the
 * factory is made. Each get call asks every provider for a value and passes them to newInstance,
 * which builds a fresh adapter.
 */
package com.norlavik.skinsforminecraftpepro.ui.adapters;

import com.bumptech.glide.RequestManager;
import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import com.norlavik.skinsforminecraftpepro.data.managers.DateManager;
import com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock;

import dagger.internal.Factory;

import io.objectbox.Box;

import javax.inject.Provider;

public final class SuperSkinsAdapter_Factory implements Factory<SuperSkinsAdapter> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<Box<UserData>> dbUserDataProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<FastScrollBlock> fastScrollBlockProvider;

  public SuperSkinsAdapter_Factory(Provider<RequestManager> glideProvider,
      Provider<Box<UserData>> dbUserDataProvider, Provider<DateManager> dateManagerProvider,
      Provider<FastScrollBlock> fastScrollBlockProvider) {
    this.glideProvider = glideProvider;
    this.dbUserDataProvider = dbUserDataProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.fastScrollBlockProvider = fastScrollBlockProvider;
  }

  @Override
  public SuperSkinsAdapter get() {
    // Providers are called in argument order; if one throws, the later providers are not asked and
    // no adapter is built.
    return newInstance(glideProvider.get(), dbUserDataProvider.get(), dateManagerProvider.get(), fastScrollBlockProvider.get());
  }

  public static SuperSkinsAdapter_Factory create(Provider<RequestManager> glideProvider,
      Provider<Box<UserData>> dbUserDataProvider, Provider<DateManager> dateManagerProvider,
      Provider<FastScrollBlock> fastScrollBlockProvider) {
    return new SuperSkinsAdapter_Factory(glideProvider, dbUserDataProvider, dateManagerProvider, fastScrollBlockProvider);
  }

  /**
   * Takes the same arguments as the SuperSkinsAdapter constructor, so a caller with ready values
   * can skip the providers entirely.
   */
  public static SuperSkinsAdapter newInstance(RequestManager glide, Box<UserData> dbUserData,
      DateManager dateManager, FastScrollBlock fastScrollBlock) {
    return new SuperSkinsAdapter(glide, dbUserData, dateManager, fastScrollBlock);
  }
}
