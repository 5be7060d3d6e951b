/*
 * Stand-in for the Firebase SDK (firebase-config-ktx), written for this project's local runs and tests.
 * Only what the app calls is here.
 */
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The FirebaseRemoteConfig instance of the default app. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
