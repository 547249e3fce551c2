/*
 * Serializable token result whose expiresAt field is read from the JSON key expires_at, kept as a
 * plain string.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppleMapKitTokenResult(
    val token: String,
    @SerialName("expires_at") val expiresAt: String,
)
