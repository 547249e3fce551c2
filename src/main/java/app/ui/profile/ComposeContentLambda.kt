/*
 * Builds a dropdown menu of chart setups as a ColumnScope content lambda. It is a Function3, so it
 * can stand where column content is taken with its composer and change flags. Each setup becomes
 * one menu item whose text and leading icon come from ChartSetupContent modes 0 and 1.
 */
package app.ui.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.odds.ui.UiAction
import app.preflop.chart.ChartSetupContent
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult

/**
 * The preflop chart header's setup menu: one item a setup (ChartSetupContent: its translated name, else its name,
 * after its game format's icon);
 * picking one closes the menu and hands it to onSelect (UiAction 8), and to onChange when it is not the current
 * setup. Written from its caller.
 */
class ComposeContentLambda(
    private val setups: List<*>,
    private val onChange: Function1<Any?, Any?>,
    private val expanded: MutableState<Boolean>,
    private val onSelect: Function1<Any?, Any?>,
    private val current: PreflopChartSetupResult?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            for (setup in setups.filterIsInstance<PreflopChartSetupResult>()) {
                // A click first runs UiAction kind 8. onChange then fires only when the picked id
                // differs from current's id. With no current setup, every pick counts as a change.
                DropdownMenuItem(text = { ChartSetupContent(setup, 0).invoke(currentComposer, 0) }, onClick = {
                    UiAction(onSelect, setup, expanded, 8).invoke()
                    if (setup.id != current?.id) onChange(setup)
                }, leadingIcon = { ChartSetupContent(setup, 1).invoke(currentComposer, 0) })
            }
        }
        // The composable lambda is called directly with the outer composer and zero change flags,
        // so its items join the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
