/*
 * Decodes a Google sign-in reply; the new-user flag and Google ID are required, while email and
 * login are optional.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class GoogleAuthResult(
    @SerialName("is_new_user") val isNewUser: Boolean,
    @SerialName("google_user_id") val googleUserID: String,
    val email: String? = null,
    val login : LoginResult? = null,
)
