/*
 * Declares the assisted factory Hilt uses to build CheckNewSkins workers from a context and worker
 * parameters.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CheckNewSkins_AssistedFactory extends WorkerAssistedFactory<CheckNewSkins> {
}
