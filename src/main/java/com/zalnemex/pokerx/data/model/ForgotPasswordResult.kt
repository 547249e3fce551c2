/*
 * Serializable payload nested in ForgotPasswordResponse, holding id and status strings.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordResult(
    val id: String,
    val status: String
)
