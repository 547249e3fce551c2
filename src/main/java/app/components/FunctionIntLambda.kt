/*
 * Calls PreflopChartInfoKt.Header again with its captured onBack so recomposition redraws the
 * header. The change flags get bit 1 set and then go through k_2.G.
 */
package app.components

import androidx.compose.runtime.Composer
import app.preflop.chart.PreflopChartInfoKt

/** Recomposes the preflop chart info's header (kind 4, PreflopChartInfoKt.Header) with its onBack; written from its call. */
class FunctionIntLambda(val onBack: () -> Unit, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = PreflopChartInfoKt.Header(onBack, composer, m2.k_2.G(changed or 1))
}
