/*
 * Holds one finished session's record for kotlinx serialization: its kind, currency, duration,
 * buy-in and cash-out amounts as Long, and location, with JSON keys in snake_case through
 * SerialName.
 */
package com.zalnemex.pokerx.data.model

import app.session.model.PostSessionKind
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Properties with a default of null may be missing from decoded input; the nullable tracker id,
 * start and end times, and tournament and live flags can stay unknown.
 */
@Serializable
data class PostSessionResult(
    val kind: PostSessionKind,
    @SerialName("session_tracker_id") val sessionTrackerId: String? = null,
    @SerialName("currency_code") val currencyCode: String,
    @SerialName("currency_symbol") val currencySymbol: String,
    @SerialName("duration_minutes") val durationMinutes: Int,
    @SerialName("buy_in") val buyIn: Long,
    @SerialName("cash_out") val cashOut: Long,
    val location: String,
    @SerialName("start_time") val startTime: String? = null,
    @SerialName("end_time") val endTime: String? = null,
    @SerialName("is_tournament") val isTournament: Boolean? = null,
    @SerialName("is_live") val isLive: Boolean? = null
)
