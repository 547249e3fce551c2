/*
 * Serializable wrapper for a reply with a single required text "result" property, no default
 * supplied.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UnlikePostResponse(
    val result: String
)
