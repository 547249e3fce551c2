/*
 * Serializable request body with an id and code, keyed by property name.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OTPCheckRequest(
    val id: String,
    val code: String
)
