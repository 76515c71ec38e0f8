/*
 * Forwards each named event to Firebase Analytics, and the companion holds the event names callers
 * pass in.
 */
package com.gs.cookieapp.data.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

class FirebaseAnalyticManager(
    private val firebaseAnalytics: FirebaseAnalytics
) : Analytics {

    companion object {
        const val EVENT_SESSION_START = "session_start"
        const val EVENT_HOME = "home"
        const val EVENT_ORDER = "order"
    }

    override fun logEvent(eventName: String) {
        // Every event gets the same fixed bundle built here, and nothing from the caller is added
        // to it.
        val params = ParametersBuilder().apply {
            param("", "")
        }.bundle
        firebaseAnalytics.logEvent(eventName, params)
    }
}
