/*
 * Serializable request body for a phone-based password reset, sent as four JSON fields.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The primary constructor is private, so callers must use the three-argument constructor below and
 * cannot set provider themselves.
 */
@Serializable
data class ForgotPasswordPhoneRequest private constructor(
    val channel: String,
    val provider: String,
    @SerialName("phone_calling_code")
    val phoneCallingCode: Int,
    @SerialName("phone_number")
    val phoneNumber: String
) {
    // The provider is always sent, and always empty.
    constructor(
        channel: String,
        phoneCallingCode: Int,
        phoneNumber: String
    ) : this(channel, "", phoneCallingCode, phoneNumber)
}
