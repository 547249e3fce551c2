/*
 * Settings record decoded from snake_case keys, listing disabled push and email entries.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required, since none has a default.
 */
@Serializable
data class NotificationSettingResult(
    val id: String,
    @SerialName("push_disabled") val pushDisabled: List<String>,
    @SerialName("email_disabled") val emailDisabled: List<String>,
    @SerialName("updated_at") val updatedAt: String,
)
