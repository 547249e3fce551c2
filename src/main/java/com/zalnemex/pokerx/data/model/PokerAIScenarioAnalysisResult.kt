package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * 场景分析结果实体类。
 *
 * 包含特定点（节点）上的分析数据，例如牌力、底池指标和推荐行动。
 */
@Serializable
data class PokerAIScenarioAnalysisResult(
    /** 当前街区阶段 */
    @SerialName("street")
    val street: String,

    /** 行动索引 */
    @SerialName("action_index")
    val actionIndex: Int,

    /** 英雄牌力分析结果 */
    @SerialName("hero_strength")
    val heroStrength: PokerAIHeroStrengthResult? = null,

    /** 听牌分析结果 */
    @SerialName("hero_draws")
    val heroDraws: PokerAIHeroDrawsResult? = null,

    /** 底池指标结果 */
    @SerialName("pot_metrics")
    val potMetrics: PokerAIPotMetricsResult? = null,

    /** 行动分析列表 */
    @SerialName("action_analysis")
    val actionAnalysis: List<JsonElement>? = null,

    /** 推荐行动方案 */
    @SerialName("recommend")
    val recommend: PokerAIActionRecommendResult,

    /** 备选替代方案 */
    @SerialName("alternatives")
    val alternatives: List<JsonElement>? = null,

    /** 分析元数据 */
    @SerialName("metadata")
    val metadata: PokerAIMetadataResult
)
