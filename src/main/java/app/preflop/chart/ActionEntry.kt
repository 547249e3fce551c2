/*
 * Pairs an action kind with the stat result reported for it.
 */
package app.preflop.chart

import app.welvaro.PreflopChartActionKind as ActionKind
import com.zalnemex.pokerx.data.model.PreflopChartActionStatResult

data class ActionEntry(
    val kind: ActionKind,
    val stat: PreflopChartActionStatResult,
)
