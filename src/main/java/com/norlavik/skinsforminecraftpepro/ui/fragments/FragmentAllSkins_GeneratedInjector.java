/*
 * Declares the one call that injects dependencies into a FragmentAllSkins.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface FragmentAllSkins_GeneratedInjector {
  void injectFragmentAllSkins(FragmentAllSkins fragmentAllSkins);
}
