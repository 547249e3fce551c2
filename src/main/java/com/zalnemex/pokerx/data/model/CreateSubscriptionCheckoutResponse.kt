/*
 * Wraps one nested SubscriptionCheckoutResult under the serializable "result" key.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateSubscriptionCheckoutResponse(
    val result: SubscriptionCheckoutResult,
)
