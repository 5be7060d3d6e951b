/*
 * Builds GenerateBackgroundImage workers from the per-run Context and WorkerParameters plus an
 * ApiService. get pulls the service from its provider on each call and passes everything to
 * newInstance, the one place the constructor runs.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.norlavik.skinsforminecraftpepro.data.network.ApiService;

import javax.inject.Provider;

public final class GenerateBackgroundImage_Factory {
  private final Provider<ApiService> apiServiceProvider;

  public GenerateBackgroundImage_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The provider is queried once per worker, so each worker receives whatever the provider yields
   * at creation time.
   */
  public GenerateBackgroundImage get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, apiServiceProvider.get());
  }

  public static GenerateBackgroundImage_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GenerateBackgroundImage_Factory(apiServiceProvider);
  }

  public static GenerateBackgroundImage newInstance(Context context, WorkerParameters workerParams,
      ApiService apiService) {
    return new GenerateBackgroundImage(context, workerParams, apiService);
  }
}
