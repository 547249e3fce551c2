/*
 * Carries one user-and-device metrics payload that kotlinx.serialization maps to JSON keys, mostly
 * snake_case, with a default on every field so callers set only what they know.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isPushEnabled is nullable, so an unknown push state stays distinct from false. The four
 * is_*_event flags are separate booleans, and nothing stops several being true at once. Whether
 * defaulted fields are written depends on the Json instance's encodeDefaults setting.
 */
@Serializable
data class UpdateUserMetricRequest(
    @SerialName(value = "pokerx_id") val pokerxId: String = "",
    @SerialName(value = "account_type") val accountType: String = "",
    @SerialName(value = "language_code") val languageCode: String = "",
    val name: String = "",
    @SerialName(value = "device_type") val deviceType: String = "",
    @SerialName(value = "device_language") val deviceLanguage: String = "",
    @SerialName(value = "device_model") val deviceModel: String = "",
    @SerialName(value = "os_version") val osVersion: String = "",
    @SerialName(value = "app_version") val appVersion: String = "",
    val timezone: String = "",
    @SerialName(value = "utc_offset") val utcOffset: Int = 0,
    @SerialName(value = "is_push_enabled") val isPushEnabled: Boolean? = null,
    @SerialName(value = "is_login_event") val isLoginEvent: Boolean = false,
    @SerialName(value = "is_refresh_event") val isRefreshEvent: Boolean = false,
    @SerialName(value = "is_post_event") val isPostEvent: Boolean = false,
    @SerialName(value = "is_comment_event") val isCommentEvent: Boolean = false,
)
