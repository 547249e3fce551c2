package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Response for deleting a tournament clock.
 */
@Serializable
data class DeleteTournamentClockResponse(
    val result: String
)
