/*
 * Serializable phone request body: calling code encodes as a JSON number, the phone number as a
 * string, both under snake_case keys.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EligiblePhoneRequest(
    @SerialName("phone_calling_code") val phoneCallingCode: Int,
    @SerialName("phone_number") val phoneNumber: String,
)
