/*
 * Wraps one SessionTrackerTournament under a serializable, required result property.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSessionTrackerTournamentResponse(val result: SessionTrackerTournament)
