package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

/**
 * Registers a push token; platform names the push provider, as in the delete call.
 */
@Serializable
data class CreatePushTokenRequest(
    val token: String,
    val platform: String,
)
