/*
 * Holds one preflop chart setup as decoded by kotlinx.serialization, mapping snake_case JSON keys
 * onto properties through @SerialName and keeping both timestamps as raw strings.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.welvaro.PreflopChartGameFormat as GameFormat
import app.welvaro.PreflopChartPayoutType as PayoutType
import app.welvaro.PreflopChartFreeAccess as PreflopChartAccess
import app.welvaro.PreflopChartPlayersCount

/**
 * Only translatedName and freeAccess have defaults, so they become null when their keys are
 * absent; every other property is required, and a payload missing any of them fails to decode.
 */
@Serializable
data class PreflopChartSetupResult(
    val id: String,
    val code: String,
    val name: String,
    @SerialName("translated_name") val translatedName: String? = null,
    val rank: Int,
    @SerialName("free_access") val freeAccess: PreflopChartAccess? = null,
    @SerialName("game_format") val gameFormat: GameFormat,
    @SerialName("players_count") val playersCount: PreflopChartPlayersCount,
    @SerialName("payout_type") val payoutType: PayoutType,
    @SerialName("stack_bb") val stackBB: Double,
    @SerialName("ante_bb") val anteBB: Double,
    @SerialName("multiway_player_cap") val multiwayPlayerCap: Int,
    @SerialName("bet_sizing_profile") val betSizingProfile: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String
)
