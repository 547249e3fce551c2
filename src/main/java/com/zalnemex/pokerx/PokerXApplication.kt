package com.zalnemex.pokerx

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import timber.log.Timber

/**
 * The application class the manifest and app.di2.ApplicationComponentManager name: plants the Timber tree
 * AppLogger writes to and creates the notification channel the push receiver
 * (service/PokerXPushyReceiver) posts to.
 */
class PokerXApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel("pokerx_general", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH),
        )
    }
}
