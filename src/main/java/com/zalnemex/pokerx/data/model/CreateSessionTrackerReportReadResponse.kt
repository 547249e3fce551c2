/*
 * Pairs a SessionTrackerReportRead result with a SessionTrackerSetting; neither has a default, so
 * decoding needs both.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateSessionTrackerReportReadResponse(
    val result: SessionTrackerReportRead,
    val setting: SessionTrackerSetting
)
