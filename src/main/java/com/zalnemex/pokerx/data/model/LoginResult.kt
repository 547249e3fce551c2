package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in user together with its token pair and their timestamps. */
@Serializable
data class LoginResult(
    val user: UserResult,
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("at_expiry") val atExpiry: String,
    @SerialName("rt_expiry") val rtExpiry: String,
    @SerialName("issued_at") val issuedAt: String,
)
