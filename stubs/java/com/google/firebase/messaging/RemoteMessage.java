/*
 * Stand-in for the Firebase SDK (firebase-messaging), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is fetched or sent.
 */
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A received message: its sender (e.g. "/topics/uploadnew") and its data payload. */
public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;

    /** This stand-in's own constructor, for tests. */
    public RemoteMessage(@Nullable String from, @Nullable Map<String, String> data) {
        this.from = from;
        this.data = data == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(data));
    }

    @Nullable
    public String getFrom() {
        return from;
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }
}
