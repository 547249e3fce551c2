/*
 * Holds privacy settings decoded from JSON with snake_case keys.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys fall back to "everyone", true, or an empty string.
 */
@Serializable
data class PrivacySettingsResult(
    @SerialName("allow_chat") val allowChat:  String = "everyone",
    @SerialName("show_likes") val showLikes:  Boolean = true,
    @SerialName("show_comments") val showComments: Boolean = true,
    @SerialName("updated_at") val updatedAt:   String = "",
)
