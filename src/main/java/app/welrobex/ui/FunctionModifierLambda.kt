/*
 * Lets Compose rerun the preflop chart info content with the arguments captured at construction.
 */
package app.welrobex.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.preflop.chart.PreflopChartInfoKt

/** Recomposes the preflop chart info's content (kind 3, PreflopChartInfoKt.Content); written from its call. */
class FunctionModifierLambda(val onBack: () -> Unit, val modifier: Modifier, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The incoming int is ignored. The stored flags get their low bit set before going through
     * m2.k_2.G.
     */
    override fun invoke(composer: Composer, ignored: Int) = PreflopChartInfoKt.Content(onBack, modifier, composer, m2.k_2.G(changed or 1))
}
