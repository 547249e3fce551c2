package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import app.welvaro.PreflopChartActionKind as ActionKind
import app.welvaro.PreflopChartPosition as PreflopChartSource

/**
 * Un paso del path hacia una scenario.
 */
@Serializable
data class PreflopChartPathStepResult(
    val actor: PreflopChartSource,
    val kind: ActionKind,
    @SerialName("size_bb") val sizeBB: Double? = null,
)
