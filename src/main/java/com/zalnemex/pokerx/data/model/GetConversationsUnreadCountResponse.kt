package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Number of unread conversations under the "result" key.
 */
@Serializable
data class GetConversationsUnreadCountResponse(val result: Int)
