package com.google.firebase.analytics

import android.os.Bundle

/**
 * Stand-in for Firebase Analytics, which cannot be had here: it keeps the user id and the events
 * it was given in memory and sends nothing.
 */
class FirebaseAnalytics {
    /**
     * Firebase Analytics exposes neither userId nor events for reading.
     */
    var userId: String? = null
        private set
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun setUserId(id: String?) {
        userId = id
    }

    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }
}
