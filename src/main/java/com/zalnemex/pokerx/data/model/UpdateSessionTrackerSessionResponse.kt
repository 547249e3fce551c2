/*
 * Serializable pair of a SessionTrackerSession result and a SessionTrackerSetting, encoded under
 * the keys result and setting.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerSessionResponse(
    val result: SessionTrackerSession,
    val setting: SessionTrackerSetting,
)
