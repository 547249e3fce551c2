/*
 * Serializable setting body pairing a currency code with a starting bankroll held as a Long, under
 * snake_case keys.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateSessionTrackerSettingRequest(
    @SerialName("currency_code") val currencyCode: String,
    @SerialName("starting_bankroll") val startingBankroll: Long
)
