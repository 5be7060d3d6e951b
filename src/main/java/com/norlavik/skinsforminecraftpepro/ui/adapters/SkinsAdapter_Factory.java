/*
 * Creates SkinsAdapter instances for Dagger from three providers: a Glide RequestManager, the
 * ObjectBox box of UserData and a DateManager. create and the constructor only store the
 * providers. get pulls one value from each provider on every call and passes them through
 * newInstance, so each call builds a new adapter.
 */
package com.norlavik.skinsforminecraftpepro.ui.adapters;

import com.bumptech.glide.RequestManager;
import com.norlavik.skinsforminecraftpepro.data.db.UserData;
import com.norlavik.skinsforminecraftpepro.data.managers.DateManager;

import dagger.internal.Factory;

import io.objectbox.Box;

import javax.inject.Provider;

public final class SkinsAdapter_Factory implements Factory<SkinsAdapter> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<Box<UserData>> dbUserDataProvider;

  private final Provider<DateManager> dateManagerProvider;

  public SkinsAdapter_Factory(Provider<RequestManager> glideProvider,
      Provider<Box<UserData>> dbUserDataProvider, Provider<DateManager> dateManagerProvider) {
    this.glideProvider = glideProvider;
    this.dbUserDataProvider = dbUserDataProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public SkinsAdapter get() {
    return newInstance(glideProvider.get(), dbUserDataProvider.get(), dateManagerProvider.get());
  }

  public static SkinsAdapter_Factory create(Provider<RequestManager> glideProvider,
      Provider<Box<UserData>> dbUserDataProvider, Provider<DateManager> dateManagerProvider) {
    return new SkinsAdapter_Factory(glideProvider, dbUserDataProvider, dateManagerProvider);
  }

  /**
   * Lets a caller build the adapter from ready values without providers; the argument order
   * follows the SkinsAdapter constructor.
   */
  public static SkinsAdapter newInstance(RequestManager glide, Box<UserData> dbUserData,
      DateManager dateManager) {
    return new SkinsAdapter(glide, dbUserData, dateManager);
  }
}
