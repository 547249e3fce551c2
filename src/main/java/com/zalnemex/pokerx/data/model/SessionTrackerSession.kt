/*
 * Holds one poker session as it arrives in serialized form, with snake_case keys mapped to Kotlin
 * properties, and turns it into the app's session model. Decoding fills the fields, then toModel
 * copies them over, converting the nested live events and recap through their own toModel
 * functions.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerSession(
    @SerialName("id")
    val id: String,
    @SerialName("user_id")
    val userId: String,
    @SerialName("is_live")
    val isLive: Boolean,
    @SerialName("live_events")
    val liveEvents: List<SessionTrackerSessionLiveEvent>? = null,
    @SerialName("game_format")
    val gameFormat: String,
    @SerialName("variant")
    val variant: String,
    @SerialName("currency_code")
    val currencyCode: String,
    @SerialName("location_id")
    val locationId: String,
    @SerialName("stake_id")
    val stakeId: String? = null,
    @SerialName("tournament_id")
    val tournamentId: String? = null,
    @SerialName("event_name")
    val eventName: String? = null,
    @SerialName("event_format")
    val eventFormat: String? = null,
    @SerialName("event_tags")
    val eventTags: List<String>? = null,
    @SerialName("start_time")
    val startTime: String,
    @SerialName("end_time")
    val endTime: String,
    @SerialName("break_minutes")
    val breakMinutes: Int? = null,
    @SerialName("hands_per_hour")
    val handsPerHour: Int? = null,
    @SerialName("total_hands")
    val totalHands: Int? = null,
    @SerialName("is_single_day_event")
    val isSingleDayEvent: Boolean? = null,
    @SerialName("tournament_hours")
    val tournamentHours: Int? = null,
    @SerialName("duration_minutes")
    val durationMinutes: Int,
    @SerialName("buy_in")
    val buyIn: Long,
    @SerialName("cash_out")
    val cashOut: Long,
    @SerialName("received_from_staker")
    val receivedFromStaker: Long? = null,
    @SerialName("paid_to_staker")
    val paidToStaker: Long? = null,
    @SerialName("additional_cost")
    val additionalCost: Long? = null,
    @SerialName("net")
    val net: Long,
    @SerialName("rebuys")
    val rebuys: Int? = null,
    @SerialName("is_itm")
    val isItm: Boolean? = null,
    @SerialName("rank")
    val rank: Int? = null,
    @SerialName("recap")
    val recap: SessionTrackerSessionRecap? = null,
    val notes: String,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String
) {
    // Copies each field by name, so the model sees the same values with no conversion. Net is
    // passed through as stored, not computed from buyIn and cashOut. A null liveEvents or recap
    // stays null, and an empty liveEvents list becomes an empty list. Each live event is converted
    // in order.
    fun toModel() = SessionTrackerSessionModel(
        id = id,
        userId = userId,
        isLive = isLive,
        liveEvents = liveEvents?.map { it.toModel() },
        gameFormat = gameFormat,
        variant = variant,
        currencyCode = currencyCode,
        locationId = locationId,
        stakeId = stakeId,
        tournamentId = tournamentId,
        eventName = eventName,
        eventFormat = eventFormat,
        eventTags = eventTags,
        startTime = startTime,
        endTime = endTime,
        breakMinutes = breakMinutes,
        handsPerHour = handsPerHour,
        totalHands = totalHands,
        isSingleDayEvent = isSingleDayEvent,
        tournamentHours = tournamentHours,
        durationMinutes = durationMinutes,
        buyIn = buyIn,
        cashOut = cashOut,
        receivedFromStaker = receivedFromStaker,
        paidToStaker = paidToStaker,
        additionalCost = additionalCost,
        net = net,
        rebuys = rebuys,
        isItm = isItm,
        rank = rank,
        recap = recap?.toModel(),
        notes = notes,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
}
