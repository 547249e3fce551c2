/*
 * Serializable payload pairing the updated tournament result with its tracker setting.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerTournamentResponse(
    val result: SessionTrackerTournament,
    val setting: SessionTrackerSetting
)
