/*
 * Swaps in an inject() that fills FragmentTop100's fields through the component built by the
 * parent. The parent's own injector is not called. A private flag keeps injection to one run.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FragmentTop100: the fragment component of BaseFragmentContainer injects the fields of FragmentTop100 too.
 */
public abstract class Hilt_FragmentTop100 extends BaseFragmentContainer {
  private boolean injected = false;

  Hilt_FragmentTop100() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag first turns the second attach call into a no-op.
      injected = true;
      ((FragmentTop100_GeneratedInjector) this.generatedComponent()).injectFragmentTop100(UnsafeCasts.<FragmentTop100>unsafeCast(this));
    }
  }
}
