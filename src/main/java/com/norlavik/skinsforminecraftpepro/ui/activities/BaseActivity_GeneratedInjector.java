/*
 * Declares the hook that sets the dependencies of a BaseActivity instance.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
