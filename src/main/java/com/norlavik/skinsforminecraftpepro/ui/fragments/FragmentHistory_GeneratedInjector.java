/*
 * Declares the one call that injects dependencies into a FragmentHistory.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface FragmentHistory_GeneratedInjector {
  void injectFragmentHistory(FragmentHistory fragmentHistory);
}
