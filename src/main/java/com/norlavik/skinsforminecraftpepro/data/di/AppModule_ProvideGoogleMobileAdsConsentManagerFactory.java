/*
 * Builds a GoogleMobileAdsConsentManager for dependency injection. Each get() pulls a Context from
 * the stored provider and passes it to AppModule.INSTANCE.provideGoogleMobileAdsConsentManager. A
 * null result from the module makes checkNotNullFromProvides throw instead of being returned.
 */
package com.norlavik.skinsforminecraftpepro.data.di;

import android.content.Context;

import com.norlavik.skinsforminecraftpepro.utils.GoogleMobileAdsConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleMobileAdsConsentManagerFactory implements Factory<GoogleMobileAdsConsentManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGoogleMobileAdsConsentManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleMobileAdsConsentManager get() {
    // The Context is fetched when get() runs, not when the factory is built, so each call uses
    // whatever the provider supplies at that moment.
    return provideGoogleMobileAdsConsentManager(contextProvider.get());
  }

  public static AppModule_ProvideGoogleMobileAdsConsentManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGoogleMobileAdsConsentManagerFactory(contextProvider);
  }

  public static GoogleMobileAdsConsentManager provideGoogleMobileAdsConsentManager(
      Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGoogleMobileAdsConsentManager(context));
  }
}
