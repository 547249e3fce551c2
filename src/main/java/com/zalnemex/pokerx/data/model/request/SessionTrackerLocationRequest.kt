/*
 * Pairs a location's type and name as a serializable request with two required String fields.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerLocationRequest(
    @SerialName("type") val type: String,
    @SerialName("name") val name: String
)
