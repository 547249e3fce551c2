/*
 * Application entry point that owns the component manager and hands out its value through
 * ValueProvider. Its start-up requests that value, sets up Timber debug logging and registers the
 * pokerx_general notification channel.
 */
package com.zalnemex.pokerx

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import app.di2.ApplicationComponentManager
import app.hilt.ApplicationHolder
import app.provider2.ValueProvider
import timber.log.Timber

/**
 * The application class the manifest and app.di2.ApplicationComponentManager name: creates the
 * application component (as Hilt's generated base class does, before its own start-up), plants the
 * Timber tree AppLogger writes to and creates the notification channel the push receiver
 * (service/PokerXPushyReceiver) posts to.
 */
class PokerXApplication : Application(), ValueProvider {
    val componentManager = ApplicationComponentManager(ApplicationHolder(this))

    override fun provideValue(): Any = componentManager.provideValue()

    override fun onCreate() {
        // Runs before super.onCreate, so the manager's value is requested before the base start-up
        // and the steps below.
        provideValue()
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // The !! turns a missing NotificationManager into a NullPointerException; this runs on
        // every start with the same channel id.
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel("pokerx_general", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH),
        )
    }
}
