/*
 * Holds the body of a signup request, which kotlinx.serialization maps to and from JSON under
 * snake_case keys.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only otpId, googleUserID, googleEmail and password are nullable and default to null; the other
 * five fields must always be given.
 */
@Serializable
data class SignupRequest (
    @SerialName("otp_id")
    val otpId: String?=null,
    @SerialName("google_user_id")
    val googleUserID: String?=null,
    @SerialName("google_email")
    val googleEmail: String?=null,
    @SerialName("pokerx_id")
    val pokerxId: String,
    @SerialName("password")
    val password: String?=null,
    @SerialName("country_code")
    val countryCode: String,
    @SerialName("date_of_birth")
    val dateOfBirth: String,
    @SerialName("gender")
    val gender: String,
    @SerialName("bio")
    val bio: String
)
