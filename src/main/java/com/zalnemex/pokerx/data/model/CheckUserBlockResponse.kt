/*
 * Carries two required block-status flags decoded from the is_blocking and is_blocked JSON keys.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckUserBlockResponse(
    @SerialName("is_blocking") val isBlocking: Boolean,
    @SerialName("is_blocked") val isBlocked: Boolean,
)
