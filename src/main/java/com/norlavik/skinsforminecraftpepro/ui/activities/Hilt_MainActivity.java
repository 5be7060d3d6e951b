/*
 * Injects MainActivity through its own injector in place of BaseActivity's.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MainActivity: the activity component of BaseActivity injects the fields of MainActivity too.
 */
public abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
  }

  /**
   * The base constructor's listener calls this override, and Dagger's injection of MainActivity
   * also fills fields declared in its superclasses.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
