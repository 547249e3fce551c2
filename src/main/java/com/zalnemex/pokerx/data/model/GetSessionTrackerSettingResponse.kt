/*
 * Wraps one SessionTrackerSetting under the serialized "result" key for decoding.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSessionTrackerSettingResponse(
    val result: SessionTrackerSetting,
)
