/*
 * Maps a JSON error body's error_code and error_message keys onto two required string properties.
 */
package com.zalnemex.pokerx.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorResponse(
    @SerialName("error_code") val errorCode: String,
    @SerialName("error_message") val errorMessage: String,
)
