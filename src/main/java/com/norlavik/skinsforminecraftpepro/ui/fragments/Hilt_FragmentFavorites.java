/*
 * Replaces the parent's inject() with one that injects FragmentFavorites through the component the
 * parent builds. Only this injector runs, and its own flag keeps the double attach from injecting
 * twice.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FragmentFavorites: the fragment component of BaseFragmentContainer injects the fields of FragmentFavorites too.
 */
public abstract class Hilt_FragmentFavorites extends BaseFragmentContainer {
  private boolean injected = false;

  Hilt_FragmentFavorites() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // This flag is separate from the parent's private one.
      injected = true;
      ((FragmentFavorites_GeneratedInjector) this.generatedComponent()).injectFragmentFavorites(UnsafeCasts.<FragmentFavorites>unsafeCast(this));
    }
  }
}
