/*
 * Holds one stored poker hand as a serializable data class, with snake_case JSON keys mapped to
 * camelCase properties. It carries the table setup, the hero's cards, the stacks, board and
 * actions, the optional analyses, and user notes and timestamps. Alias getters give other names
 * for some fields. hasFinalScenario checks whether an analysis exists for the state after the last
 * action.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON object that lacks any key without a default, such as notes or is_incomplete, fails to
 * decode. Keys with a null default may be left out.
 */
@Serializable
data class PokerAIHandResult(
    @SerialName("id") val id: String,
    @SerialName("user_id") val userId: String,

    // Configuration
    @SerialName("game_format") val gameFormat: String,
    @SerialName("tournament_stage") val tournamentStage: String? = null,
    @SerialName("players_count") val playersCount: String,
    @SerialName("straddle_posted") val straddlePosted: Boolean,
    @SerialName("hero_position") val heroPosition: String,

    // Hand
    @SerialName("hero_cards") val heroCards: List<String>,
    @SerialName("positions") val positions: List<String>,
    @SerialName("initial_stacks") val initialStacks: List<Double>,
    @SerialName("villain_tendencies") val villainTendencies: List<PokerAIPlayerTendencyResult>? = null,
    @SerialName("board") val board: List<String>,
    @SerialName("actions") val actions: List<String>,
    @SerialName("showdown_cards") val showdownCards: Map<String, List<String>>? = null,
    @SerialName("pot_size") val potSize: Double,

    // Analysis
    @SerialName("analyses") val analyses: List<PokerAIScenarioAnalysisResult>? = null,

    // Metadata
    @SerialName("notes") val notes: String,
    @SerialName("rating") val rating: Int? = null,
    @SerialName("review") val review: String? = null,
    @SerialName("is_incomplete") val isIncomplete: Boolean,

    // Timestamps
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String
) {
    // The names PokerAiViewModel reads the hand by.
    val hasStraddle get() = straddlePosted
    /**
     * Stays a String because playersCount is a String, so callers get no numeric table size here.
     */
    val tableSize get() = playersCount
    /**
     * These aliases have no backing field, so they are read fresh each time and are not written
     * out when the hand is serialized.
     */
    val stacks get() = initialStacks
    /**
     * This is null when no showdown was recorded.
     */
    val shownCards get() = showdownCards
    /**
     * Null means the tendencies key was missing, which is not the same as an empty list.
     */
    val playerTendencies get() = villainTendencies
    /**
     * When this is null, hasFinalScenario is false because of its == true check. With 5 actions,
     * it needs an analysis whose actionIndex is 5.
     */
    val scenarioAnalyses get() = analyses

    /** The analysis after the last action (findFinalScenario) is there. */
    val hasFinalScenario get() = analyses?.any { it.actionIndex == actions.size } == true
}
