/*
 * Pairs a SessionTrackerLocation result with a SessionTrackerSetting; neither has a default, so
 * decoding fails if either is missing.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateSessionTrackerLocationResponse(
    val result: SessionTrackerLocation,
    val setting: SessionTrackerSetting
)
