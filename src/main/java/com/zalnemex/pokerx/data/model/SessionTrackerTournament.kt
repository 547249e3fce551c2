/*
 * Serializable tournament record holding a user id, a name and two string timestamps under
 * snake_case JSON keys.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerTournament(
    val id: String,
    @SerialName("user_id")
    val userId: String,
    val name: String,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String
)
