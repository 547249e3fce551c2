package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * An Api response for a Google sign-in.
 */
@Serializable
data class GoogleAuthResponse(
    val result: GoogleAuthResult
)
