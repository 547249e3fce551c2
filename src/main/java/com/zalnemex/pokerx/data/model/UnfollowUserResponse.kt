/*
 * Decodes a reply object holding just a required string "result"; missing key throws during
 * deserialization.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UnfollowUserResponse(
    val result: String
)
