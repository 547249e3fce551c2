/*
 * Holds one saved poker hand decoded from snake_case JSON keys, with read-only aliases for some
 * fields.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Only straddle and showdownCards may be missing from the input; every other key is required, and
 * playersCount and stackSize arrive as text rather than numbers.
 */
@Serializable
data class WelroBexHandResult(
    val id: String,
    @SerialName("user_id") val userId: String,
    @SerialName("players_count") val playersCount: String,
    @SerialName("small_blind") val smallBlind: Int,
    @SerialName("big_blind") val bigBlind: Int,
    val straddle: Int? = null,
    @SerialName("stack_size") val stackSize: String,
    @SerialName("hero_position") val heroPosition: String,
    @SerialName("hero_cards") val heroCards: List<String>,
    val positions: List<String>,
    @SerialName("initial_stacks") val initialStacks: List<Int>,
    val board: List<String>,
    val actions: List<String>,
    @SerialName("showdown_cards") val showdownCards: Map<String, List<String>>? = null,
    @SerialName("pot_size") val potSize: Int,
    val notes: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
) {
    // The names WelroBexViewModel2 reads the saved hand by.
    val tableSize get() = playersCount
    /**
     * These getters have no backing field, so they are not serialized and always mirror the
     * constructor values.
     */
    val stacks get() = initialStacks
    /**
     * This is null when the input had no showdown_cards key.
     */
    val shownCards get() = showdownCards
}
