/*
 * Serializable response that carries only a single result string and no other fields.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BlockUserResponse(
    val result: String,
)
