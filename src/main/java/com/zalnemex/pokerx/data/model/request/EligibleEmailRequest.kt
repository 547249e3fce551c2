/*
 * Serializable request body carrying one email address under the key email.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class EligibleEmailRequest(
    val email: String,
)
