package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Confirms a new phone number with the OTP id and code, like UpdateEmailSetRequest.
 */
@Serializable
data class UpdatePhoneSetRequest(
    @SerialName("otp_id")
    val otpId: String,
    val code: String
)
