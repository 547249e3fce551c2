/*
 * Holds the list of signed items, and signedUrls returns that same list.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SignedURLResult(
    val items: List<SignedURLItem>,
) {
    val signedUrls get() = items
}
