/*
 * Pairs a serializable session recap result with its tracker setting.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateSessionTrackerSessionRecapResponse(
    val result: SessionTrackerSession,
    val setting: SessionTrackerSetting
)
