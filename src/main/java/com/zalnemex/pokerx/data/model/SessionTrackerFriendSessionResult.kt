/*
 * Holds one friend's session record as decoded by kotlinx.serialization, where @SerialName maps
 * the snake_case JSON keys onto camelCase properties. The nested user, location and stake objects
 * decode through their own serializable types, and the start and end times stay as raw strings
 * with no parsing here.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default, such as startTime or net, must be present in the JSON or decoding
 * throws; properties that default to null may be absent.
 */
@Serializable
data class SessionTrackerFriendSessionResult(
    val id: String,
    @SerialName("user_id")
    val userId: String,
    val user: UserItem? = null,
    @SerialName("game_format")
    val gameFormat: String,
    val variant: String,
    @SerialName("currency_code")
    val currencyCode: String,
    val location: SessionTrackerFriendSessionLocationResult? = null,
    val stake: SessionTrackerFriendSessionStakeResult? = null,
    @SerialName("tournament_name")
    val tournamentName: String? = null,
    @SerialName("event_name")
    val eventName: String? = null,
    @SerialName("event_format")
    val eventFormat: String? = null,
    @SerialName("buy_in")
    val buyIn: Long? = null,
    @SerialName("start_time")
    val startTime: String,
    @SerialName("end_time")
    val endTime: String,
    @SerialName("duration_minutes")
    val durationMinutes: Int,
    val net: Long,
    @SerialName("converted_net")
    val convertedNet: Long,
    @SerialName("is_itm")
    val isItm: Boolean? = null,
    val rank: Int? = null,
)
