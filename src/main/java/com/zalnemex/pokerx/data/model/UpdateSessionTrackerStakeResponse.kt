/*
 * Serializable payload pairing the updated stake result with its tracker setting.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerStakeResponse(
    val result: SessionTrackerStake,
    val setting: SessionTrackerSetting
)
