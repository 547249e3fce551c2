/*
 * Decodes a response whose JSON results array lists tournament clock currencies.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetTournamentClockCurrenciesResponse(
    val results: List<TournamentClockCurrency>
)
