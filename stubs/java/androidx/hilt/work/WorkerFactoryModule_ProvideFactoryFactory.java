/*
 * Stand-in for the AndroidX Hilt Work extension (androidx.hilt:hilt-work), written for this project's local runs and tests.
 * Only what the app calls is here.
 */
package androidx.hilt.work;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

/** What the kept component calls to build the HiltWorkerFactory. */
public final class WorkerFactoryModule_ProvideFactoryFactory {

    private WorkerFactoryModule_ProvideFactoryFactory() {
    }

    @NonNull
    public static HiltWorkerFactory provideFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
