/*
 * Serializable chart point: a tournament's date, isItm flag, and buy-in and cash-out amounts.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerChartTournamentPoint(
    val date: Long,
    val isItm: Boolean,
    val buyInBase: Long,
    val cashOutBase: Long,
)
