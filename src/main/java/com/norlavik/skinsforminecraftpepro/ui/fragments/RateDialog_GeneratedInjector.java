/*
 * The Hilt fragment component is cast to this to fill RateDialog's injected fields.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface RateDialog_GeneratedInjector {
  void injectRateDialog(RateDialog rateDialog);
}
