/*
 * Decodes a response whose JSON result key holds one session tracker friend.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSessionTrackerFriendResponse(
    val result: SessionTrackerFriendResult
)
