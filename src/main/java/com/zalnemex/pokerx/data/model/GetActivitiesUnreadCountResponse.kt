package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Number of unread activities under the "result" key.
 */
@Serializable
data class GetActivitiesUnreadCountResponse(val result: Int)
