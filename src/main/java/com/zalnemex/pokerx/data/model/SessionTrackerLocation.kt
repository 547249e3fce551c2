/*
 * Serializable location record where SerialName maps user_id, created_at and updated_at, and type
 * and both timestamps stay as raw strings.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerLocation(
    val id: String,
    @SerialName("user_id") val userId: String,
    val type: String,
    val name: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String
)
