/*
 * Serializable response holding one result string, which must be present when decoded.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordSetResponse(
    val result: String
)
