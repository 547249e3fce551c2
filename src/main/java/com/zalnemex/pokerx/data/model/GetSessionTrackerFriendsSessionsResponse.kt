/*
 * Decodes a response whose JSON result key holds the friends' sessions result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSessionTrackerFriendsSessionsResponse(
    val result: SessionTrackerFriendsSessionsResult
)
