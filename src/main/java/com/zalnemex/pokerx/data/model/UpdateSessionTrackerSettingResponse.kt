/*
 * Serializable wrapper whose result is itself the SessionTrackerSetting, so it has no separate
 * setting field.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerSettingResponse(
    val result: SessionTrackerSetting,
)
