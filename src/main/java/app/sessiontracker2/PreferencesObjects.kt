/*
 * Reads the key's raw string and decodes it with the manager's json; a decoding exception is
 * logged with the key and gives null, the same as a missing key.
 */
package app.sessiontracker2

import app.database.PreferencesManager
import app.logging.AppLogger

/** The object stored as JSON under [key], decoded as PreferencesManager.getUserResult does; null when absent or undecodable. */
inline fun <reified T> PreferencesManager.getObject(key: String): T? = prefs.getString(key, null)?.let {
    try {
        json.decodeFromString<T>(it)
    } catch (e: Exception) {
        AppLogger.LOG.error(e, "[PreferencesManager] Failed to decode object for key: %s", key)
        null
    }
}
