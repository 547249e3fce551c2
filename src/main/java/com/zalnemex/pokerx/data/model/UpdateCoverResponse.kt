/*
 * Serializable data holder whose one field, result, carries a UserResult.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCoverResponse(
    val result: UserResult
)
