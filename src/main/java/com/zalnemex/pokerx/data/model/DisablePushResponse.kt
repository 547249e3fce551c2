/*
 * Serializable wrapper carrying the JSON "result" value as a required String.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisablePushResponse(
    @SerialName(value = "result") val result: String
)
