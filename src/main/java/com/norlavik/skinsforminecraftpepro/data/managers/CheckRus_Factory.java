/*
 * Makes a new CheckRus with its no-argument constructor on every get(). create() hands back one
 * shared factory, which the holder class builds on first use.
 */
package com.norlavik.skinsforminecraftpepro.data.managers;

import dagger.internal.Factory;

public final class CheckRus_Factory implements Factory<CheckRus> {
  @Override
  public CheckRus get() {
    return newInstance();
  }

  public static CheckRus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckRus newInstance() {
    return new CheckRus();
  }

  private static final class InstanceHolder {
    private static final CheckRus_Factory INSTANCE = new CheckRus_Factory();
  }
}
