package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Email OTP request; provider is always present in JSON, empty string when unset.
 */
@Serializable
data class OTPSendEmailRequest(
    val channel: String,
    // Always written and expected, even when left at its default
    @Required
    val provider: String = "",
    val email: String
)
