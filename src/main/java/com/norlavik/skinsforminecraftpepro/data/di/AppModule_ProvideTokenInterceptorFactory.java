/*
 * Builds the TokenInterceptor by resolving a PreferencesRepository on each get() and passing it to
 * the module's provideTokenInterceptor. The factory stores only the provider, never an
 * interceptor, so each get() yields whatever the module returns for that call.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;
import com.norlavik.skinsforminecraftpepro.data.network.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AppModule_ProvideTokenInterceptorFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TokenInterceptor get() {
    return provideTokenInterceptor(preferencesRepositoryProvider.get());
  }

  public static AppModule_ProvideTokenInterceptorFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AppModule_ProvideTokenInterceptorFactory(preferencesRepositoryProvider);
  }

  public static TokenInterceptor provideTokenInterceptor(
      PreferencesRepository preferencesRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so
    // callers of get() never see a null interceptor.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTokenInterceptor(preferencesRepository));
  }
}
