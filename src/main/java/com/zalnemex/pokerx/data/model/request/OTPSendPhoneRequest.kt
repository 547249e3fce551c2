package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Phone OTP request; calling code is a JSON number, separate from the string phone number, and
 * provider is always serialized.
 */
@Serializable
data class OTPSendPhoneRequest(
    val channel: String,
    // Always written and expected, even when left at its default
    @Required
    val provider: String = "",
    @SerialName("phone_calling_code")
    val phoneCallingCode: Int,
    @SerialName("phone_number")
    val phoneNumber: String
)
