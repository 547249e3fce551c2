/*
 * Serializable request body for email login, sending email and password.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginEmailRequest(
    val email: String,
    val password: String
)
