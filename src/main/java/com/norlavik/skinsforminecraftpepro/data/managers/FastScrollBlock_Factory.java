/*
 * Dagger factory for FastScrollBlock, which needs no dependencies. create returns one shared
 * factory, built on first use through the holder class, while get makes a new FastScrollBlock on
 * each call.
 */
package com.norlavik.skinsforminecraftpepro.data.managers;

import dagger.internal.Factory;

public final class FastScrollBlock_Factory implements Factory<FastScrollBlock> {
  @Override
  public FastScrollBlock get() {
    return newInstance();
  }

  public static FastScrollBlock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FastScrollBlock newInstance() {
    return new FastScrollBlock();
  }

  private static final class InstanceHolder {
    private static final FastScrollBlock_Factory INSTANCE = new FastScrollBlock_Factory();
  }
}
