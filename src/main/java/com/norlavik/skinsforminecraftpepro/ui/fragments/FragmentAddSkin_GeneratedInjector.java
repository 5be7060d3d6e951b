/*
 * Single-method interface through which a FragmentAddSkin is handed over for injection.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface FragmentAddSkin_GeneratedInjector {
  void injectFragmentAddSkin(FragmentAddSkin fragmentAddSkin);
}
