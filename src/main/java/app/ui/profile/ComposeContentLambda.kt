package app.ui.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult

/**
 * The preflop chart header's setup menu: one item a setup (its translated name, else its name);
 * picking one closes the menu and hands it to onSelect, and to onChange when it is not the current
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
                DropdownMenuItem(text = { Text(setup.translatedName ?: setup.name) }, onClick = {
                    expanded.value = false
                    onSelect(setup)
                    if (setup.id != current?.id) onChange(setup)
                })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
