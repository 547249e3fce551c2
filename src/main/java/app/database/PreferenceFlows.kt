/*
 * Turns the stored login flag into a cold flow. It emits the current value, then each later
 * change, and keeps a preference listener registered only while the flow is collected.
 */
package app.database

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The stored login flag ("is_user_logged_in"): its value now, then each change. */
val PreferencesManager.loggedIn: Flow<Boolean>
    get() = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == "is_user_logged_in") trySend(prefs.getBoolean(key, false))
        }
        // The listener is registered before the first read, so a write landing between the two
        // still reaches the flow. A missing key reads as false.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(prefs.getBoolean("is_user_logged_in", false))
        // When collection stops, the listener is unregistered, so no callback outlives the
        // collector.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
