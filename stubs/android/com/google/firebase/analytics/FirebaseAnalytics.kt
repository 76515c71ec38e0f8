// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here
// serves: it sends nothing anywhere, it keeps the events it is given so that a run can show them.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics internal constructor() {

    /** The events logged so far, oldest first, with their parameters. */
    val events: MutableList<Pair<String, Bundle?>> = mutableListOf()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
