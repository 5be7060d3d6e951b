/*
 * Swaps the parent's inject() for one that fills FragmentSearch's fields through the component
 * built by the parent. The parent's injector does not run. A private flag holds the injection to
 * once per instance.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FragmentSearch: the fragment component of BaseFragmentContainer injects the fields of FragmentSearch too.
 */
public abstract class Hilt_FragmentSearch extends BaseFragmentContainer {
  private boolean injected = false;

  Hilt_FragmentSearch() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flagged before injecting, so the nested attach call does nothing.
      injected = true;
      ((FragmentSearch_GeneratedInjector) this.generatedComponent()).injectFragmentSearch(UnsafeCasts.<FragmentSearch>unsafeCast(this));
    }
  }
}
