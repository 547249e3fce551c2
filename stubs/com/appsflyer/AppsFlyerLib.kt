package com.appsflyer

import android.content.Context

/**
 * Stand-in for the AppsFlyer attribution SDK (an outside analytics service): keeps the events it
 * is given in memory instead of sending them.
 */
class AppsFlyerLib private constructor() {
    /**
     * AppsFlyer's SDK has no such list; events append in order.
     */
    val events = mutableListOf<Pair<String, Map<String, Any>?>>()

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        events += eventName to eventValues
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
