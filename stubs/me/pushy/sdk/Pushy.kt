package me.pushy.sdk

import android.content.Context
import java.util.UUID

/**
 * Stand-in for the Pushy push SDK, which cannot be had here: registering gives the device a
 * random token, kept in memory; nothing is delivered.
 */
object Pushy {
    private var credentials: PushyDeviceCredentials? = null

    @JvmStatic
    fun isRegistered(context: Context) = credentials != null

    @JvmStatic
    fun getDeviceCredentials(context: Context): PushyDeviceCredentials? = credentials

    @JvmStatic
    fun register(context: Context): String =
        (credentials ?: PushyDeviceCredentials(UUID.randomUUID().toString()).also { credentials = it }).token
}

class PushyDeviceCredentials(@JvmField val token: String)
