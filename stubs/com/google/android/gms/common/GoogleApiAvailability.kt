package com.google.android.gms.common

import android.content.Context

/** Stand-in for Google Play services' availability check: this host has no Play services. */
class GoogleApiAvailability private constructor() {
    /**
     * Fixed at SERVICE_MISSING; the real check reports the device's state.
     */
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SERVICE_MISSING

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}

/** Stand-in for Play services' result codes (the two the code and the stand-in use). */
class ConnectionResult {
    companion object {
        const val SUCCESS = 0
        const val SERVICE_MISSING = 1
    }
}
