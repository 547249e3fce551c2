/*
 * Wraps a single decoded post under the JSON key result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetPostResponse(
    val result: PostResult
)
