/*
 * Phone OTP request body; calling code and number use snake_case keys.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePhoneOTPRequest(
    val channel: String,
    val provider: String,
    @SerialName("phone_calling_code")
    val phoneCallingCode: Int,
    @SerialName("phone_number")
    val phoneNumber: String
) {
    /**
     * Omits provider, which is then passed as an empty string.
     */
    constructor(channel: String, phoneCallingCode: Int, phoneNumber: String) :
        this(channel, "", phoneCallingCode, phoneNumber)
}
