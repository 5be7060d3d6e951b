/*
 * Stand-in for the AndroidX Hilt Work extension (androidx.hilt:hilt-work), written for this project's local runs and tests.
 * Only what the app calls is here.
 */
package androidx.hilt.work;

/**
 * Named as a module of the kept component and as a (deprecated) builder parameter; it has no
 * bindings of its own, as no annotation processor runs.
 */
public final class HiltWrapper_WorkerFactoryModule {

    public HiltWrapper_WorkerFactoryModule() {
    }
}
