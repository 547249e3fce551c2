/*
 * Forwards the chart entry point's preferences store and exposes its prefs as SharedPreferences,
 * under the names the report's sections use.
 */
package app.sessiontracker2

import android.content.SharedPreferences
import app.database.PreferencesManager

// The report's expandable sections keep their open state in the preferences store, reached through the Hilt entry
// point the chart cards use (the application component implements it).
typealias PreferencesEntryPoint = ChartEntryPoint

fun ChartEntryPoint.appPreferences(): PreferencesManager = preferencesStore()

val PreferencesManager.sharedPreferences: SharedPreferences get() = prefs
