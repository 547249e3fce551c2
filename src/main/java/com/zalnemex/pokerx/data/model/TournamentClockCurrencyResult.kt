/*
 * Decodes a currency entry from JSON; code, symbol and name have no defaults, so each key must be
 * present.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TournamentClockCurrencyResult(
  @SerialName("code") val code: String,
  @SerialName("symbol") val symbol: String,
  @SerialName("name") val name: String,
)
