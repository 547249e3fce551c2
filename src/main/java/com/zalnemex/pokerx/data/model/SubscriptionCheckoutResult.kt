/*
 * Deserializes a checkout reply with a type string and a url string.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionCheckoutResult(val type: String, val url: String)
