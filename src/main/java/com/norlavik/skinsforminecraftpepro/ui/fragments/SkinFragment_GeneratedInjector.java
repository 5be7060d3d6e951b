/*
 * Declares the component method that fills a SkinFragment's injected fields.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface SkinFragment_GeneratedInjector {
  void injectSkinFragment(SkinFragment skinFragment);
}
