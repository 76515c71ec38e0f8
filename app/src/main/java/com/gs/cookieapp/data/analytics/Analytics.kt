/*
 * Interface for recording analytics events by name only, with no caller-supplied parameters.
 */
package com.gs.cookieapp.data.analytics

interface Analytics {

    fun logEvent(eventName: String)
}
