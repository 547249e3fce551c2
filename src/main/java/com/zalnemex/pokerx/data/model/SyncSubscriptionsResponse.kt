/*
 * Carries one result string, decoded from a JSON key named result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SyncSubscriptionsResponse(
    val result: String
)
