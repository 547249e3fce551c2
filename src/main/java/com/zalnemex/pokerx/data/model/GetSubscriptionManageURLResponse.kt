/*
 * Wraps a SubscriptionManageURLResult under a serializable result property, required when
 * decoding.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSubscriptionManageURLResponse(val result: SubscriptionManageURLResult)
