/*
 * Turns an incoming push broadcast into an in-app event and a system notification, but only while
 * the stored login flag is set. onReceive first fills its two fields from the application
 * component, then reads the payload extras. A chat_message or activity type is emitted on the
 * shared event flow, unless a chat's conversation_id equals the repository's current
 * conversationKey, which ends the call. A notification follows only when both title and body are
 * present. It reopens MainActivity with every push extra and can carry an image fetched from
 * image_url.
 */
package com.zalnemex.pokerx.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import dagger.hilt.android.AndroidEntryPoint
import events.PushNotificationEvent
import app.welvaro.EventStreams as SignalRAdapterHelper
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import app.core.AuthenticationManager
import app.core.ChatRepository as PushNotificationManager
import app.di.AppComponent
import app.provider2.ValueProvider
import timber.log.Timber

@AndroidEntryPoint
class PokerXPushyReceiver : BroadcastReceiver() {

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    override fun onReceive(context: Context, intent: Intent) {
        // Field injection, which Hilt's generated base class would do before onReceive: no injector
        // was generated for this receiver, so the fields are read from the application component's
        // providers as SwitchingProvider reads them.
        val component = (context.applicationContext as ValueProvider).provideValue() as AppComponent
        pushNotificationManager = component.lazyProvider5.get() as PushNotificationManager
        authenticationManager = component.lazyProvider2.get() as AuthenticationManager

        // A missing flag reads as false, so logged-out users get neither an event nor a
        // notification.
        if (!authenticationManager.preferences.prefs.getBoolean("is_user_logged_in", false)) return

        // A push without a type extra is dropped entirely, even when it carries a title and body.
        val type = intent.getStringExtra("type") ?: return

        Timber.d("[PokerXPushyReceiver] Push notification received, type: %s", type)

        // Notify in-app listeners about the incoming event
        when (type) {
            "chat_message" -> {
                val conversationId = intent.getStringExtra("conversation_id")
                // A null conversation_id never matches, so such chat messages always go on to emit
                // and notify.
                if (conversationId != null && conversationId == pushNotificationManager.conversationKey) return
                // tryEmit returns without suspending, and its result is not checked.
                SignalRAdapterHelper.sharedEventFlow.tryEmit(PushNotificationEvent.ChatEvent)
            }
            "activity" -> {
                SignalRAdapterHelper.sharedEventFlow.tryEmit(PushNotificationEvent.ActivityEvent)
            }
        }

        // Display a system notification from the push payload
        val title = intent.getStringExtra("title") ?: return
        val message = intent.getStringExtra("body") ?: return

        val notificationIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.extras?.let { putExtras(it) }
        }
        // The same title and body a millisecond apart hash to different values, so each push gets
        // its own notification id and request code.
        val notificationId = (title + message + System.currentTimeMillis()).hashCode()

        // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE keeps the copied extras
        // fixed.
        val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, flags)

        // Download large image if provided, on an IO thread: the main thread may make no network call
        val imageUrl = intent.getStringExtra("image_url")
        val largeIcon: Bitmap? = imageUrl?.let { url ->
            runBlocking(Dispatchers.IO) {
                try {
                    // decodeStream returns null for data it cannot decode, so largeIcon can also
                    // be null without an exception.
                    URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    Timber.w("[PokerXPushyReceiver] Failed to download notification image: %s", e.message)
                    null
                }
            }
        }

        val builder = NotificationCompat.Builder(context, "pokerx_general")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
            builder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(largeIcon)
                    .bigLargeIcon(null as Bitmap?),
            )
        }

        val notification = builder.build()

        val nm = context.getSystemService(NotificationManager::class.java)!!
        nm.notify(notificationId, notification)
    }
}
