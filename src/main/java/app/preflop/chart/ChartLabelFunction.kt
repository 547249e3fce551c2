/*
 * Adapts an upstream flow of untyped values into chart label strings and forwards each result to
 * the next collector. The mode chosen at construction fixes which label is built. Mode 0 builds
 * the path label through the view model's buildLabel. Mode 1 names the scenario's most frequent
 * aggressive action. Any other mode names its first call. Labels are formatted with the view
 * model's context, and null is forwarded whenever no label applies, so the downstream collector
 * sees one emission per upstream value.
 */
package app.preflop.chart

import app.welvaro.PreflopChartActionKind as ActionKind
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PreflopChartPathStepResult
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult
import kotlinx.coroutines.flow.FlowCollector

class ChartLabelFunction(
    private val next: FlowCollector<String?>,
    private val viewModel: PreflopChartViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Runs once per upstream value and always emits exactly once to next, either a string or null,
     * before returning.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a list of path steps; any other value fails the cast and throws
                // instead of emitting.
                val text = viewModel.buildLabel(value as List<PreflopChartPathStepResult>)
                next.emit(text)
            }
            1 -> {
                // A value that is not a scenario becomes null here, so the emitted label is null
                // rather than an error.
                val scenario = value as? PreflopChartScenarioResult
                val result = scenario?.let { sc ->
                    val actor = sc.actor
                    val actions = sc.actions
                    if (actor != null && actions != null) {
                        // Among aggressive actions the highest frequency wins, and on a tie
                        // maxByOrNull keeps the earliest in list order; with no aggressive action
                        // the label is null.
                        val firstAggressive = actions.filter { it.kind.isAggressive }
                            .maxByOrNull { it.frequency }
                        firstAggressive?.let { aggressive ->
                            viewModel.context.getString(
                                R.string.PreflopChart_LabelVsAction,
                                actor.displayName,
                                aggressive.kind.label(viewModel.context),
                            )
                        }
                    } else {
                        // A scenario with no actor or no action list yields no label.
                        null
                    }
                }
                // Emits the same label the view model's summaryLabel flow derives from a scenario.
                next.emit(result)
            }
            else -> {
                val scenario = value as? PreflopChartScenarioResult
                val result = scenario?.let { sc ->
                    val actor = sc.actor
                    val actions = sc.actions
                    if (actor != null && actions != null) {
                        // Takes the first call in list order, not by frequency; matches the view
                        // model's scenarioLabel.
                        val firstCall = actions.firstOrNull { it.kind == ActionKind.CALL }
                        firstCall?.let { call ->
                            viewModel.context.getString(
                                R.string.PreflopChart_LabelVsAction,
                                actor.displayName,
                                call.kind.label(viewModel.context),
                            )
                        }
                    } else {
                        null
                    }
                }
                // A null is forwarded too, so downstream can clear a previous label.
                next.emit(result)
            }
        }
    }

    /** [emit] under the shrunk name its compiled frames (ChartLoadContinuation, ChartSetupContinuation, ChartActionContinuation) resume it by. */
    suspend fun c(value: Any?) = emit(value)
}
