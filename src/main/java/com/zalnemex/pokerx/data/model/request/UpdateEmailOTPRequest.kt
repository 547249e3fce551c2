package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName pins the wire keys, so renaming these properties leaves the serialized payload
 * unchanged.
 */
@Serializable
data class UpdateEmailOTPRequest(
    @SerialName("channel") val channel: String,
    @SerialName("provider") val provider: String,
    @SerialName("email") val email: String
) {
    // All fields stay required and are always encoded; only this constructor fills channel and provider.
    constructor(email: String) : this("email", "", email)
}
