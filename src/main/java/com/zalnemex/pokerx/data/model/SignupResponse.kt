/*
 * Deserializes a signup reply whose result field is parsed as a LoginResult.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SignupResponse(
    val result: LoginResult,
)
