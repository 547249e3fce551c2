/*
 * Wraps the LoginResult that a refresh payload carries under its result key.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshResponse(
    val result: LoginResult,
)
