/*
 * Wraps a LoginResult decoded from the JSON object's result key.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordResponse(
    val result: LoginResult,
)
