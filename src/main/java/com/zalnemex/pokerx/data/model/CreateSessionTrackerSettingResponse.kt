/*
 * Wraps a single tracker setting as the serializable result field.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails when result is absent.
 */
@Serializable
data class CreateSessionTrackerSettingResponse(
    val result: SessionTrackerSetting
)
