/*
 * Registers the CheckNewSkins assisted factory in Hilt's worker-factory map.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface CheckNewSkins_HiltModule {
  /**
   * The key must equal CheckNewSkins' fully qualified class name, because the worker factory finds
   * its entry by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.norlavik.skinsforminecraftpepro.data.jobs.CheckNewSkins")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CheckNewSkins_AssistedFactory factory);
}
