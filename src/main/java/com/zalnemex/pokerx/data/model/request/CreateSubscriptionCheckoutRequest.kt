/*
 * Serializable checkout request body whose single product id serializes as product_id.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateSubscriptionCheckoutRequest(
	@SerialName("product_id") val productId: String
)
