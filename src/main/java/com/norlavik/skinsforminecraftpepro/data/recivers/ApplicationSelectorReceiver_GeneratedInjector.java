/*
 * Declares the method Dagger uses to inject dependencies into an existing
 * ApplicationSelectorReceiver.
 */
package com.norlavik.skinsforminecraftpepro.data.recivers;

public interface ApplicationSelectorReceiver_GeneratedInjector {
  void injectApplicationSelectorReceiver(ApplicationSelectorReceiver applicationSelectorReceiver);
}
