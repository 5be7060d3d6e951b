/*
 * Sets the checkRus field of an already constructed InstallFragment from the stored CheckRus
 * provider, queried once per injectMembers call; the static injectCheckRus writes the field
 * directly, so that field cannot be private.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import com.norlavik.skinsforminecraftpepro.data.managers.CheckRus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallFragment_MembersInjector implements MembersInjector<InstallFragment> {
  private final Provider<CheckRus> checkRusProvider;

  public InstallFragment_MembersInjector(Provider<CheckRus> checkRusProvider) {
    this.checkRusProvider = checkRusProvider;
  }

  public static MembersInjector<InstallFragment> create(Provider<CheckRus> checkRusProvider) {
    return new InstallFragment_MembersInjector(checkRusProvider);
  }

  @Override
  public void injectMembers(InstallFragment instance) {
    injectCheckRus(instance, checkRusProvider.get());
  }

  public static void injectCheckRus(InstallFragment instance, CheckRus checkRus) {
    // Assigns whatever value is passed, null included, without any check.
    instance.checkRus = checkRus;
  }
}
