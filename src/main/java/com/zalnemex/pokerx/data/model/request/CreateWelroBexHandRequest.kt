/*
 * Defines the kotlinx.serialization body for creating a hand: table setup, hero cards, positions,
 * stacks, board, actions and pot, with snake_case JSON keys set by @SerialName.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * On decoding, straddle and showdownCards may be absent and become null; every other property
 * except notes has no default and must appear.
 */
@Serializable
data class CreateWelroBexHandRequest(
    @SerialName("players_count") val playersCount: String,
    @SerialName("small_blind") val smallBlind: Int,
    @SerialName("big_blind") val bigBlind: Int,
    @SerialName("straddle") val straddle: Int? = null,
    @SerialName("stack_size") val stackSize: String,
    @SerialName("hero_position") val heroPosition: String,
    @SerialName("hero_cards") val heroCards: List<String>,
    @SerialName("positions") val positions: List<String>,
    @SerialName("initial_stacks") val initialStacks: List<Int>,
    @SerialName("board") val board: List<String>,
    @SerialName("actions") val actions: List<String>,
    @SerialName("showdown_cards") val showdownCards: Map<String, List<String>>? = null,
    @SerialName("pot_size") val potSize: Int,
    // Must be present in serialized input even though it defaults to empty
    @Required @SerialName("notes") val notes: String = "",
)
