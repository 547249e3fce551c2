/*
 * Sends the broadcast that the manifest's push receiver listens for and checks what the receiver
 * does on the main looper. While logged out, nothing is posted. Once the login flag is set in the
 * app's preferences, the receiver emits the matching push event on the shared event stream. It
 * also posts a notification on the general channel whose tap opens MainActivity with the push
 * type.
 */
package com.zalnemex.pokerx.service

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.database.PreferencesManager
import app.di.AppComponent
import app.provider2.ValueProvider
import app.welvaro.EventStreams
import com.zalnemex.pokerx.MainActivity
import events.PushNotificationEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Pushy broadcast reaches the manifest's receiver: logged in, it posts the event and shows the push on the app's channel. */
@RunWith(RobolectricTestRunner::class)
class PokerXPushyReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system notification manager, which keeps every notification posted during the
     * test.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun push() {
        context.sendBroadcast(
            Intent("pushy.me").setPackage(context.packageName)
                .putExtra("type", "activity").putExtra("title", "Ann").putExtra("body", "liked your post"),
        )
        // The broadcast is delivered on the main looper, so the looper is idled to let the
        // receiver run before any assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushShowsNotificationWhoseTapCarriesTheType() {
        push()
        assertTrue(notifications.allNotifications.isEmpty())

        // The preferences come from the application's component; setting is_user_logged_in to true
        // is what lets the second push show.
        val component = (context as ValueProvider).provideValue() as AppComponent
        (component.serviceProvider0.get() as PreferencesManager).putBoolean2("is_user_logged_in", true)
        push()
        // The type activity becomes ActivityEvent, read as the last value in the shared flow's
        // replay cache.
        assertEquals(PushNotificationEvent.ActivityEvent, EventStreams.sharedEventFlow.replayCache.last())
        val notification = notifications.allNotifications.single()
        assertEquals("pokerx_general", notification.channelId)
        assertEquals("Ann", shadowOf(notification).contentTitle)
        assertEquals("liked your post", shadowOf(notification).contentText)
        // The tap's PendingIntent is unwrapped to the intent it would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("activity", tap.getStringExtra("type"))
    }
}
