/*
 * Stand-in for the Firebase SDK (firebase-common-ktx), written for this project's local runs and tests.
 * Only what the app calls is here.
 */
package com.google.firebase.ktx

import android.content.Context
import com.google.firebase.FirebaseApp

/** Receiver of the Firebase Kotlin extensions. */
object Firebase

/** Initializes the default app with the given context. */
fun Firebase.initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)
