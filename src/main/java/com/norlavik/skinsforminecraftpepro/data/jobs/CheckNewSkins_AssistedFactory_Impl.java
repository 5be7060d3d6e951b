/*
 * Implements the CheckNewSkins assisted factory by forwarding each create call to
 * CheckNewSkins_Factory, which adds the injected services. The static create wraps one instance in
 * a Provider whose get always returns that same instance.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CheckNewSkins_AssistedFactory_Impl implements CheckNewSkins_AssistedFactory {
  private final CheckNewSkins_Factory delegateFactory;

  CheckNewSkins_AssistedFactory_Impl(CheckNewSkins_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckNewSkins create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<CheckNewSkins_AssistedFactory> create(
      CheckNewSkins_Factory delegateFactory) {
    return InstanceFactory.create(new CheckNewSkins_AssistedFactory_Impl(delegateFactory));
  }
}
