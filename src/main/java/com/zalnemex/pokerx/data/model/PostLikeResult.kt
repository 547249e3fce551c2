/*
 * Holds one decoded like: the post id, the liking user and its created_at text.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostLikeResult(
    @SerialName("post_id")
    val postId: String,
    @SerialName("user")
    val user: UserItem,
    @SerialName("created_at")
    val createdAt: String
)
