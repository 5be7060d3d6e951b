/*
 * Supplies CheckRus for dependency injection by calling AppModule.INSTANCE.provideCheckRus() on
 * every get(), throwing if the module returns null. create() returns one shared factory, which the
 * holder class builds the first time create() is called.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.managers.CheckRus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCheckRusFactory implements Factory<CheckRus> {
  @Override
  public CheckRus get() {
    return provideCheckRus();
  }

  public static AppModule_ProvideCheckRusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckRus provideCheckRus() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCheckRus());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideCheckRusFactory INSTANCE = new AppModule_ProvideCheckRusFactory();
  }
}
