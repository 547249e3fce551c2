/*
 * Serializable body that pairs a folder string with a list of SignedURLsRequestItem entries.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SignedURLsRequest(
    val folder: String,
    val items: List<SignedURLsRequestItem>,
)
