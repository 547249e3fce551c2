/*
 * Pairs a post's bookmark result with the post itself, decoded by kotlinx.serialization from
 * snake_case JSON keys.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPostBookmarkResult(
    @SerialName("post_bookmark_result")
    val postBookmarkResult: PostBookmarkResult,
    @SerialName("post_result")
    val postResult: PostResult
)
