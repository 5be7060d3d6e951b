/*
 * Supplies Glide's RequestManager for a Context by calling AppModule's provider method, and throws
 * if that method returns null.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import com.bumptech.glide.RequestManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideInstanceFactory implements Factory<RequestManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGlideInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    // A Context is drawn from its provider on every get and nothing is cached here, so each call
    // goes back to AppModule.
    return provideGlideInstance(contextProvider.get());
  }

  public static AppModule_ProvideGlideInstanceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGlideInstanceFactory(contextProvider);
  }

  public static RequestManager provideGlideInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGlideInstance(context));
  }
}
