/*
 * Holds one tournament event decoded from the JSON response's result field.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetTournamentEventResponse(
    val result: TournamentEventResult,
)
