/*
 * Carries one url string, decoded by kotlinx.serialization from a JSON key named url.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionManageURLResult(
    val url: String
)
