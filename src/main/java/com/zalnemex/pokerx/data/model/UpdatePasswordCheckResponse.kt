/*
 * Serializable response with a single required result string, decoded through
 * kotlinx.serialization.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordCheckResponse(
    val result: String
)
