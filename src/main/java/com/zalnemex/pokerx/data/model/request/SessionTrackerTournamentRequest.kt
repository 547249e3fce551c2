/*
 * Serializable body that holds only a tournament name, sent under the key name.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerTournamentRequest(
    val name: String,
)
