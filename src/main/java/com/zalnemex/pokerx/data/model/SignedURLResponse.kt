/*
 * Wraps a serialized result, and its data getter returns that same result object.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SignedURLResponse(
    val result: SignedURLResult,
) {
    val data get() = result
}
