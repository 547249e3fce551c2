/*
 * Serializable response whose result nests a Result object carrying an id and a status, both
 * required strings.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePhoneOTPResponse(
    val result: Result
){
    @Serializable
    data class Result(
        val id: String,
        val status: String
    )
}
