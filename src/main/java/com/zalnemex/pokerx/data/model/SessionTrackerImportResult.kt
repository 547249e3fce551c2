/*
 * Serializable tally of the sessions, locations, stakes and tournaments an import created, with
 * SerialName mapping each to a snake_case JSON key.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerImportResult(
    @SerialName("imported_sessions") val importedSessions: Int,
    @SerialName("imported_locations") val importedLocations: Int,
    @SerialName("imported_stakes") val importedStakes: Int,
    @SerialName("imported_tournaments") val importedTournaments: Int
)
