/*
 * Declares the one call that injects dependencies into a BaseFragmentContainer.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface BaseFragmentContainer_GeneratedInjector {
  void injectBaseFragmentContainer(BaseFragmentContainer baseFragmentContainer);
}
