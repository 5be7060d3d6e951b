/*
 * Stand-in for the Google Play services Tasks API (play-services-tasks), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is fetched or sent.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
