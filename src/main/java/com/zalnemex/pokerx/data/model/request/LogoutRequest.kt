/*
 * Serializable request body that sends the access token under the JSON key access_token.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    @SerialName("access_token")
    val accessToken: String
)
