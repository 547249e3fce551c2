/*
 * Builds the seat dropdown's items as a plain function object that takes the column scope,
 * composer and change flags, so it can be handed over where a composable column lambda is
 * expected. Only the PreflopChartPosition entries of seats become items.
 */
package app.preflop.chart

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.welvaro.PreflopChartPosition

/**
 * The scenario panel's seat menu: one item a seat; picking one closes the menu and hands the seat
 * to onSelect. Written from its caller.
 */
class ScenarioMenuContent(
    private val seats: List<*>,
    private val onSelect: Function1<Any?, Any?>,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            for (seat in seats.filterIsInstance<PreflopChartPosition>()) {
                // The menu is closed before onSelect runs, so whatever onSelect does sees expanded
                // already set to false.
                DropdownMenuItem(text = { Text(seat.displayName) }, onClick = {
                    expanded.value = false
                    onSelect(seat)
                })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
