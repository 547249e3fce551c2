/*
 * Serializable holder whose only field, "result", is a required plain string.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeletePokerAIHandResponse(
    val result: String,
)
