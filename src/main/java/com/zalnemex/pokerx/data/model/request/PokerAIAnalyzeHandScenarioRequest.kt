/*
 * Describes the JSON body for a hand-scenario analysis request, mapping each property to a
 * snake_case key through SerialName. In the primary constructor, reasoning level, the three
 * include flags, tournament stage and villain tendencies are nullable and default to null, while
 * every other field must be given. The secondary constructor takes only the scenario data and
 * forwards it with reasoning level "detailed" and all three include flags set to true.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A call that passes exactly the fifteen scenario arguments, named or positional, resolves to the
 * secondary constructor because it needs no default values, so it sends "detailed" and true flags
 * instead of nulls. Pass reasoningLevel = null explicitly to reach the primary constructor.
 */
@Serializable
data class PokerAIAnalyzeHandScenarioRequest(
    @SerialName("hand_id")
    val handId: String,
    @SerialName("reasoning_level")
    val reasoningLevel: String? = null,
    @SerialName("include_hero_analysis")
    val includeHeroAnalysis: Boolean? = null,
    @SerialName("include_pot_analysis")
    val includePotAnalysis: Boolean? = null,
    @SerialName("include_action_analysis")
    val includeActionAnalysis: Boolean? = null,
    @SerialName("game_format")
    val gameFormat: String,
    @SerialName("players_count")
    val playersCount: String,
    @SerialName("tournament_stage")
    val tournamentStage: String? = null,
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
    @SerialName("current_stacks")
    val currentStacks: List<Double>,
    @SerialName("villain_tendencies")
    val villainTendencies: List<String>? = null,
    @SerialName("street")
    val street: String,
    @SerialName("board")
    val board: List<String>,
    @SerialName("actions")
    val actions: List<String>,
    @SerialName("pot_size")
    val potSize: Double
) {
    // Requests detailed reasoning with hero, pot and action analysis all enabled.
    constructor(
        handId: String,
        gameFormat: String,
        playersCount: String,
        tournamentStage: String?,
        straddlePosted: Boolean,
        heroPosition: String,
        heroCards: List<String>,
        positions: List<String>,
        initialStacks: List<Double>,
        currentStacks: List<Double>,
        villainTendencies: List<String>?,
        street: String,
        board: List<String>,
        actions: List<String>,
        potSize: Double
    ) : this(
        handId,
        "detailed",
        true,
        true,
        true,
        gameFormat,
        playersCount,
        tournamentStage,
        straddlePosted,
        heroPosition,
        heroCards,
        positions,
        initialStacks,
        currentStacks,
        villainTendencies,
        street,
        board,
        actions,
        potSize
    )
}
