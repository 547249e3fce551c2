/*
 * Serializable pair of a SessionTrackerLocation result and a SessionTrackerSetting, encoded under
 * the keys result and setting.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerLocationResponse(
    val result: SessionTrackerLocation,
    val setting: SessionTrackerSetting,
)
