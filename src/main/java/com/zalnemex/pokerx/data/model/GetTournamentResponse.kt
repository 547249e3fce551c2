/*
 * Holds one tournament decoded from the result field of a JSON response.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetTournamentResponse(
    val result: TournamentResult,
)
