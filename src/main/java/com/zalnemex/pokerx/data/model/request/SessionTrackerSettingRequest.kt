/*
 * Serializable body with a currency code and a Long starting bankroll, sent under the JSON keys
 * currency_code and starting_bankroll.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerSettingRequest(
    @SerialName("currency_code")
    val currencyCode: String,
    @SerialName("starting_bankroll")
    val startingBankroll: Long,
)
