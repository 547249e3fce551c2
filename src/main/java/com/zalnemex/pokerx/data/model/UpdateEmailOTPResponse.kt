/*
 * Serializable holder whose result field nests two required strings, id and status.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailOTPResponse(
    val result: Result
) {
    @Serializable
    data class Result(
        val id: String,
        val status: String
    )
}
