/*
 * Builds CheckNewSkins workers by combining the per-run Context and WorkerParameters with a
 * WorkManager, a PreferencesRepository and an ApiService taken from providers. get reads all three
 * providers at the moment of each call and hands everything to newInstance, the single place the
 * constructor is invoked.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;
import com.norlavik.skinsforminecraftpepro.data.network.ApiService;

import javax.inject.Provider;

public final class CheckNewSkins_Factory {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public CheckNewSkins_Factory(Provider<WorkManager> workManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.workManagerProvider = workManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Every call asks each provider again, so whether workers share these services depends on how
   * the providers are scoped.
   */
  public CheckNewSkins get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, workManagerProvider.get(), preferencesRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static CheckNewSkins_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new CheckNewSkins_Factory(workManagerProvider, preferencesRepositoryProvider, apiServiceProvider);
  }

  /**
   * The argument order here must follow the CheckNewSkins constructor: context, parameters, then
   * the three services.
   */
  public static CheckNewSkins newInstance(Context context, WorkerParameters workerParams,
      WorkManager workManager, PreferencesRepository preferencesRepository,
      ApiService apiService) {
    return new CheckNewSkins(context, workerParams, workManager, preferencesRepository, apiService);
  }
}
