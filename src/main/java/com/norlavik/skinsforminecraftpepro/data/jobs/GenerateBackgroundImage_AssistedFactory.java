/*
 * Declares the assisted factory Hilt uses to build GenerateBackgroundImage workers from a context
 * and worker parameters.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GenerateBackgroundImage_AssistedFactory extends WorkerAssistedFactory<GenerateBackgroundImage> {
}
