/*
 * The Hilt fragment component is cast to this to fill InstallFragment's injected fields.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface InstallFragment_GeneratedInjector {
  void injectInstallFragment(InstallFragment installFragment);
}
