/*
 * Session tracker settings sent as snake_case JSON; every field defaults to null, so callers pass
 * only the ones they set.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerSettingRequest(
    @SerialName("currency_code") val currencyCode: String? = null,
    @SerialName("starting_bankroll") val startingBankroll: Long? = null,
    @SerialName("friends_visibility") val friendsVisibility: String? = null,
)
