/*
 * Serializable phone-login body: the calling code is sent as a JSON number and the phone number as
 * a string.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginPhoneRequest(
    @SerialName("phone_calling_code")
    val phoneCallingCode: Int,
    @SerialName("phone_number")
    val phoneNumber: String,
    val password: String
)
