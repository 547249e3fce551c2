/*
 * Serializable pair of a SessionTrackerReportRead result and a SessionTrackerSetting, encoded
 * under the keys result and setting.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerReportReadLikedResponse(
    val result: SessionTrackerReportRead,
    val setting: SessionTrackerSetting,
)
