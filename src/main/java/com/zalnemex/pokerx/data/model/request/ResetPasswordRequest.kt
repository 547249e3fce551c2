/*
 * Serializable request body for a password reset, carrying the OTP identifier (sent as otp_id),
 * the code and the password.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ResetPasswordRequest(
    @SerialName("otp_id") val otpId: String,
    val code: String,
    val password: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResetPasswordRequest) return false
        if (otpId != other.otpId) return false
        if (code != other.code) return false
        if (password != other.password) return false
        return true
    }

    /**
     * Folds the three strings in declaration order with multiplier 31, the same fields equals
     * compares, so equal requests always hash alike.
     */
    override fun hashCode(): Int {
        var result = otpId.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String =
        "ResetPasswordRequest(otpId=$otpId, code=$code, password=$password)"
}
