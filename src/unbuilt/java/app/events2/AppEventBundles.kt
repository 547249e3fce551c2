/*
 * Builds the Bundle for an app-event request from an app ID, a kind code and a list of events.
 * buildEventBundle maps the kind to an event name, and for the custom kind it calls
 * buildCustomEventsArray. That method copies and filters the events, then keeps those whose
 * checksum matches and whose implicit flag the app's settings allow. Each method returns null at
 * once when CrashGuard lists it; any throwable goes to CrashGuard.handleThrowable and also ends in
 * null.
 */
package app.events2

import android.os.Bundle
import appevents.AppEvent
import eventfilter.EventFilter
import org.json.JSONArray
import sdk.AppContexts
import settings.CardItemData

object AppEventBundles {
    @JvmStatic
    fun buildEventBundle(str: String?, i: Int, list: List<AppEvent>): Bundle? {
        val bundle: Bundle? = null
        if (!safety.CrashGuard.crashingObjects.contains(AppEventBundles::class.java)) {
            try {
                // Kind 0, like any kind other than 1 or 2, reaches the catch block and so returns
                // null.
                if (i == 0) {
                    throw NullPointerException()
                }
                val bundle2 = Bundle()
                val str2 = if (i != 1) {
                    val str3 = when (i) {
                        2 -> "CUSTOM_APP_EVENTS"
                        else -> throw NullPointerException()
                    }
                    str3
                } else {
                    "MOBILE_APP_INSTALL"
                }
                bundle2.putString("event", str2)
                bundle2.putString("app_id", str)
                // Kind 1 returns with only "event" and "app_id"; only kind 2 goes on to get a
                // "custom_events" entry.
                if (2 != i) {
                    return bundle2
                }
                val buildCustomEventsArray = buildCustomEventsArray(str, list)
                // An empty array skips this return, so kind 2 with no sendable events yields null
                // rather than a bundle without events.
                if (buildCustomEventsArray!!.length() != 0) {
                    bundle2.putString("custom_events", buildCustomEventsArray.toString())
                    return bundle2
                }
            } catch (th: Throwable) {
                safety.CrashGuard.handleThrowable(th, AppEventBundles::class.java)
            }
        }
        return bundle
    }

    fun buildCustomEventsArray(
        str: String?,
        list: List<AppEvent>
    ): JSONArray? {
        if (safety.CrashGuard.crashingObjects.contains(this)) {
            return null
        }
        try {
            val jSONArray = JSONArray()
            // Filtering works on this new list, so the caller's list is not the one handed to
            // filterEvents.
            val events = list.toMutableList()
            EventFilter.filterEvents(events)
            var mobileAppInstallEvents = false
            if (!safety.CrashGuard.crashingObjects.contains(this)) {
                try {
                    val settings = CardItemData.querySettings(str, false)
                    // Stays false when no settings come back or the query throws, and implicit
                    // events are then dropped.
                    mobileAppInstallEvents = settings?.supportsImplicitLogging ?: false
                } catch (th: Throwable) {
                    safety.CrashGuard.handleThrowable(th, this)
                }
            }
            for (obj in events) {
                val str2 = obj.checksum
                // Only events whose stored checksum still matches are sent.
                if (str2 == null || obj.computeChecksum() == str2) {
                    val booleanValue = obj.isImplicit
                    // For example, an implicit event is skipped when supportsImplicitLogging is
                    // false, while any non-implicit event is kept.
                    if (!booleanValue || (booleanValue && mobileAppInstallEvents)) {
                        jSONArray.put(obj.jsonObject)
                    }
                } else {
                    obj.toString()
                    val appContext = AppContexts
                }
            }
            return jSONArray
        } catch (th2: Throwable) {
            safety.CrashGuard.handleThrowable(th2, this)
            return null
        }
    }
}
