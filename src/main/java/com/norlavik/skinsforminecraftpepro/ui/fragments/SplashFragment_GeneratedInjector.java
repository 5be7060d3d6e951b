/*
 * Single-method interface through which a SplashFragment is handed over for injection.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
