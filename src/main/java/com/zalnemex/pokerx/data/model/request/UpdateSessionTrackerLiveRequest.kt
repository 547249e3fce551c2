package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for updating running live session.
 */
@Serializable
data class UpdateSessionTrackerLiveRequest(
    @SerialName("additional_buy_in") val additionalBuyIn: Long? = null,
    @SerialName("current_stack") val currentStack: Long? = null,
    val notes: String? = null,
)
