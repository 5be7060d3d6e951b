/*
 * Implements the GenerateBackgroundImage assisted factory: create forwards the context and
 * parameters to GenerateBackgroundImage_Factory, which adds the ApiService. The static create
 * wraps a single instance in a Provider whose get always returns that instance.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GenerateBackgroundImage_AssistedFactory_Impl implements GenerateBackgroundImage_AssistedFactory {
  private final GenerateBackgroundImage_Factory delegateFactory;

  GenerateBackgroundImage_AssistedFactory_Impl(GenerateBackgroundImage_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenerateBackgroundImage create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<GenerateBackgroundImage_AssistedFactory> create(
      GenerateBackgroundImage_Factory delegateFactory) {
    return InstanceFactory.create(new GenerateBackgroundImage_AssistedFactory_Impl(delegateFactory));
  }
}
