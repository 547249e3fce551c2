/*
 * Pairs a stake result with the tracker setting sent alongside it.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateSessionTrackerStakeResponse(
    val result: SessionTrackerStake,
    val setting: SessionTrackerSetting
)
