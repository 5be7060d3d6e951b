/*
 * Single-method interface through which a ReportFragment is handed over for injection.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}
