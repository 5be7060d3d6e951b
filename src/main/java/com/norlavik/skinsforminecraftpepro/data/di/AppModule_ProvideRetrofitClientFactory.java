/*
 * Supplies the Retrofit client by taking a TokenInterceptor from its provider on each get() and
 * handing it to the module's provideRetrofitClient, which must return non-null. The static
 * provideRetrofitClient takes an interceptor directly, for callers that already hold one.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.norlavik.skinsforminecraftpepro.data.network.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public AppModule_ProvideRetrofitClientFactory(
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitClient(tokenInterceptorProvider.get());
  }

  public static AppModule_ProvideRetrofitClientFactory create(
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new AppModule_ProvideRetrofitClientFactory(tokenInterceptorProvider);
  }

  public static Retrofit provideRetrofitClient(TokenInterceptor tokenInterceptor) {
    // A null Retrofit from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitClient(tokenInterceptor));
  }
}
