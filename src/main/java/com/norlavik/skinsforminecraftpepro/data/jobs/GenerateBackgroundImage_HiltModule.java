/*
 * Adds the GenerateBackgroundImage assisted factory to Hilt's worker-factory map.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface GenerateBackgroundImage_HiltModule {
  /**
   * The string key has to match the worker's fully qualified class name for the lookup to find
   * this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.norlavik.skinsforminecraftpepro.data.jobs.GenerateBackgroundImage")
  WorkerAssistedFactory<? extends ListenableWorker> bind(GenerateBackgroundImage_AssistedFactory factory);
}
