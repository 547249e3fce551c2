/*
 * Pairs a tournament result with the tracker setting sent alongside.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so each must appear when decoding.
 */
@Serializable
data class CreateSessionTrackerTournamentResponse(
    val result: SessionTrackerTournament,
    val setting: SessionTrackerSetting
)
