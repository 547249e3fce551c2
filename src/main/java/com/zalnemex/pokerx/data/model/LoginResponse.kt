/*
 * Maps a LoginResult to and from the JSON key "result".
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class LoginResponse(
    @SerialName("result")
    val result: LoginResult,
)
