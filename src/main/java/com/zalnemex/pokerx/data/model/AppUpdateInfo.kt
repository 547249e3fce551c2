/*
 * Serializable record pairing an app version code and name with an APK URL and minimum supported
 * version code.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val apkUrl: String,
    val minSupportedVersionCode: Int,
)
