/*
 * Stand-in for the Firebase SDK (firebase-messaging-ktx), written for this project's local runs and tests.
 * Only what the app calls is here.
 */
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

/** The FirebaseMessaging instance of the default app. */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
