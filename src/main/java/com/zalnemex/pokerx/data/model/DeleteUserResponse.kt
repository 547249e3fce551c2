/*
 * Reads the JSON "result" field as a plain String, which is required because it has no default.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteUserResponse(
    @SerialName(value = "result") val result: String
)
