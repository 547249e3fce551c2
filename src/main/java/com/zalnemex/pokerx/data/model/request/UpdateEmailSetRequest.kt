/*
 * Request body pairing an OTP id, serialized as otp_id, with its code.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateEmailSetRequest(
    @SerialName("otp_id")
    val otpId: String,
    val code: String
)
