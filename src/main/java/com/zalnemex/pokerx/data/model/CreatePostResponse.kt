/*
 * Wraps a PostResult under one result property for kotlinx serialization.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreatePostResponse(
    val result: PostResult
)
