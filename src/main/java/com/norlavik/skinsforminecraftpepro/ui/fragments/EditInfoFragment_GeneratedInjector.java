/*
 * Single-method interface through which an EditInfoFragment is handed over for injection.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface EditInfoFragment_GeneratedInjector {
  void injectEditInfoFragment(EditInfoFragment editInfoFragment);
}
