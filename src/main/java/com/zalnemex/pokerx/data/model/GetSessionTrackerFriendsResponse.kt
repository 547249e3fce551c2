/*
 * Decodes a response whose JSON result key holds the session tracker friends result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSessionTrackerFriendsResponse(
    val result: SessionTrackerFriendsResult
)
