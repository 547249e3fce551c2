/*
 * Defines the JSON body for creating an analysed poker hand, where each property is written under
 * its snake_case @SerialName key. Under the default kotlinx Json settings, properties left at
 * their default values are omitted from the output. So tournamentStage, showdownCards and analyses
 * appear only when they are set, while notes is written every time.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePokerAIHandRequest(
    @SerialName("hand_id")
    val handId: String,

    @SerialName("game_format")
    val gameFormat: String,

    @SerialName("tournament_stage")
    val tournamentStage: String? = null,

    @SerialName("players_count")
    val playersCount: String,

    @SerialName("straddle_posted")
    val straddlePosted: Boolean,

    @SerialName("hero_position")
    val heroPosition: String,

    @SerialName("hero_cards")
    val heroCards: List<String>,

    @SerialName("positions")
    val positions: List<String>,

    @SerialName("initial_stacks")
    val initialStacks: List<Double>,

    @SerialName("villain_tendencies")
    val villainTendencies: List<PokerAIVillainTendencyRequest>,

    @SerialName("board")
    val board: List<String>,

    @SerialName("actions")
    val actions: List<String>,

    @SerialName("showdown_cards")
    val showdownCards: Map<String, List<String>>? = null,

    @SerialName("pot_size")
    val potSize: Double,

    // Always present in the payload, even when empty
    @Required
    @SerialName("notes")
    val notes: String = "",

    @SerialName("is_incomplete")
    val isIncomplete: Boolean,

    @SerialName("analyses")
    val analyses: List<PokerAIScenarioAnalysisRequest>? = null
)
