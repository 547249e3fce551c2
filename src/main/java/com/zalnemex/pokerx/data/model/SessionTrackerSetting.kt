/*
 * Serializable settings record holding an id, a version, a currency code, a starting bankroll and
 * two timestamps; every value is text except the bankroll, which is a Long.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps each camelCase property to its snake_case JSON key; the other keys match the
 * property names.
 */
@Serializable
data class SessionTrackerSetting(
    val id: String,
    val version: String,
    @SerialName("currency_code")
    val currencyCode: String,
    @SerialName("starting_bankroll")
    val startingBankroll: Long,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String
)
