/*
 * Dagger factory for DateManager. get fetches a Context from its provider on each call and passes
 * it to newInstance, which constructs a new DateManager; create wraps the provider without
 * resolving it.
 */
package com.norlavik.skinsforminecraftpepro.data.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateManager_Factory implements Factory<DateManager> {
  private final Provider<Context> contextProvider;

  public DateManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateManager get() {
    return newInstance(contextProvider.get());
  }

  public static DateManager_Factory create(Provider<Context> contextProvider) {
    return new DateManager_Factory(contextProvider);
  }

  public static DateManager newInstance(Context context) {
    return new DateManager(context);
  }
}
