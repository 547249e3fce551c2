/*
 * Serializable request body for one analysed decision point: the street, action_index, a required
 * recommendation and metadata, plus optional hero strength, draws, pot metrics, per-action
 * analysis and alternatives.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so with default Json settings they are left out of the output
 * when unset.
 */
@Serializable
data class PokerAIScenarioAnalysisRequest(
    val street: String,
    @SerialName("action_index") val actionIndex: Int,
    val recommend: PokerAIActionRecommendRequest,
    val metadata: PokerAIMetadataRequest,
    @SerialName("hero_strength") val heroStrength: PokerAIHeroStrengthRequest? = null,
    @SerialName("hero_draws") val heroDraws: PokerAIHeroDrawsRequest? = null,
    @SerialName("pot_metrics") val potMetrics: PokerAIPotMetricsRequest? = null,
    @SerialName("action_analysis") val actionAnalysis: List<PokerAIActionAnalysisRequest>? = null,
    val alternatives: List<PokerAIActionRecommendRequest>? = null,
)
