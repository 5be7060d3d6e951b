/*
 * Declares the one call that injects dependencies into a FragmentTop100.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface FragmentTop100_GeneratedInjector {
  void injectFragmentTop100(FragmentTop100 fragmentTop100);
}
