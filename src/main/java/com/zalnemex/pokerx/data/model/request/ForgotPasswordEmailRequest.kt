/*
 * Password-reset request body; @Required keeps provider mandatory when decoding despite its
 * default.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordEmailRequest(
    val channel: String,
    @Required val provider: String = "",
    val email: String,
)
