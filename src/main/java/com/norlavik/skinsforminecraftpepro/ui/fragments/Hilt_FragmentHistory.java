/*
 * Overrides the parent's inject() so that FragmentHistory's fields, including its injected live
 * data, are filled through the parent's component. The parent's injector is not called, and a
 * private flag stops repeated injection.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FragmentHistory: the fragment component of BaseFragmentContainer injects the fields of FragmentHistory too.
 */
public abstract class Hilt_FragmentHistory extends BaseFragmentContainer {
  private boolean injected = false;

  Hilt_FragmentHistory() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag first makes the second attach callback a no-op.
      injected = true;
      ((FragmentHistory_GeneratedInjector) this.generatedComponent()).injectFragmentHistory(UnsafeCasts.<FragmentHistory>unsafeCast(this));
    }
  }
}
