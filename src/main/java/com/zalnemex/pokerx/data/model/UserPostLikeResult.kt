/*
 * Bundles a like result with its post, read from snake_case JSON keys.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPostLikeResult(
    @SerialName("post_like_result")
    val postLikeResult: PostLikeResult,
    @SerialName("post_result")
    val postResult: PostResult
) {
    /**
     * Unlike the comment result, the id here comes from the post.
     */
    val id get() = postResult.id
}
