/*
 * Supplies FastScrollBlock, which needs no dependencies, by calling the module's
 * provideFastScrollBlock on each get() and rejecting a null result.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFastScrollBlockFactory implements Factory<FastScrollBlock> {
  @Override
  public FastScrollBlock get() {
    return provideFastScrollBlock();
  }

  public static AppModule_ProvideFastScrollBlockFactory create() {
    // Every create() call returns the one factory held by InstanceHolder, which the JVM builds
    // when the holder class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static FastScrollBlock provideFastScrollBlock() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFastScrollBlock());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideFastScrollBlockFactory INSTANCE = new AppModule_ProvideFastScrollBlockFactory();
  }
}
