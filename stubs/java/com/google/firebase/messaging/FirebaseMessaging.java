/*
 * Stand-in for the Firebase SDK (firebase-messaging), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is fetched or sent.
 */
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Topic subscriptions are kept locally and answered with a completed task. */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    @NonNull
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    @NonNull
    public synchronized Task<Void> subscribeToTopic(@NonNull String topic) {
        // Only recorded locally and complete at once; the real call reaches the server and its
        // task completes later, possibly with a failure.
        topics.add(topic);
        return Tasks.forResult(null);
    }

    @NonNull
    public synchronized Task<Void> unsubscribeFromTopic(@NonNull String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    /** This stand-in's own: the topics subscribed to now. */
    @NonNull
    public synchronized Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }
}
