/*
 * Serializable pair of a SessionTrackerSession result and a SessionTrackerSetting, with the same
 * fields as UpdateSessionTrackerSessionResponse.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerSessionRecapLikedResponse(
    val result: SessionTrackerSession,
    val setting: SessionTrackerSetting,
)
