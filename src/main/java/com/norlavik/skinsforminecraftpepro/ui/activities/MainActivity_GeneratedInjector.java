/*
 * Declares the hook that sets the dependencies of a MainActivity instance.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
