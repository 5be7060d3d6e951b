/*
 * Declares the one call that injects dependencies into a FragmentSearch.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface FragmentSearch_GeneratedInjector {
  void injectFragmentSearch(FragmentSearch fragmentSearch);
}
