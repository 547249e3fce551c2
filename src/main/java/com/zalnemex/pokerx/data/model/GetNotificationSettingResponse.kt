/*
 * Wraps an optional NotificationSettingResult, which is null when the payload omits it.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetNotificationSettingResponse(val result: NotificationSettingResult? = null)
