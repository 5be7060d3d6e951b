/*
 * Declares the one call that injects dependencies into a FragmentFavorites.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface FragmentFavorites_GeneratedInjector {
  void injectFragmentFavorites(FragmentFavorites fragmentFavorites);
}
