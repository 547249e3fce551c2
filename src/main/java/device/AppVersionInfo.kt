/*
 * These values are fixed when the object first loads. @JvmField exposes them to Java as static
 * fields, and osVersion is empty when RELEASE is null.
 */
package device

import android.os.Build

/**
 * What the app reports about the device and itself with the user metrics.
 */
object AppVersionInfo {
    @JvmField
    val osName: String = "android"

    @JvmField
    val osVersion: String = Build.VERSION.RELEASE ?: ""

    /** This build carries no version name of its own. */
    @JvmField
    val appVersionName: String = ""
}
