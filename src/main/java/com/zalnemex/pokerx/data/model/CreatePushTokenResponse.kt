/*
 * Holds a response whose only field, result, is decoded as a plain String.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreatePushTokenResponse(
    val result: String
)
