/*
 * Pairs a created session result with its accompanying tracker setting.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateSessionTrackerSessionResponse(
    val result: SessionTrackerSession,
    val setting: SessionTrackerSetting
)
