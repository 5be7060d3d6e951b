/*
 * The Hilt fragment component is cast to this to fill SetAgeFragment's injected fields.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

public interface SetAgeFragment_GeneratedInjector {
  void injectSetAgeFragment(SetAgeFragment setAgeFragment);
}
