/*
 * Decodes a follow check from snake_case JSON into two flags, one per direction.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckUserFollowResponse(
    @SerialName("is_follower") val isFollower: Boolean,
    @SerialName("is_following") val isFollowing: Boolean,
)
