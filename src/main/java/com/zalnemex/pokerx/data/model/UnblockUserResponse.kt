/*
 * Serializable holder for a reply whose single required "result" field is decoded as text;
 * decoding fails without it.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UnblockUserResponse(
    val result: String
)
