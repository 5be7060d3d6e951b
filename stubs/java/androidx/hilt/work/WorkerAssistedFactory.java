/*
 * Stand-in for the AndroidX Hilt Work extension (androidx.hilt:hilt-work), written for this project's local runs and tests.
 * Only what the app calls is here.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Builds one worker type from the two values WorkManager supplies at run time. */
public interface WorkerAssistedFactory<T extends ListenableWorker> {

    @NonNull
    T create(@NonNull Context appContext, @NonNull WorkerParameters workerParams);
}
