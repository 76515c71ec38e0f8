// Stand-in for Firebase Analytics' ktx extensions (com.google.firebase:firebase-analytics-ktx),
// which no registry here serves: only the members that the app calls.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The one analytics instance of the process. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

/** Collects event parameters into the bundle that logEvent takes. */
class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
