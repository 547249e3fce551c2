package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Serializable response wrapping a single UserResult value under the result field.
 */
@Serializable
data class UpdatePhoneSetResponse(
    val result: UserResult
)
