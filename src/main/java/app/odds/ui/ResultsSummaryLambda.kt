/*
 * Calls resultsSummary again with the result, iteration count and flags captured when the block
 * was made.
 */
package app.odds.ui

import androidx.compose.runtime.Composer
import app.actions.ComposeUpdater.updateChangedFlags
import equity.EquityResult

// The results summary's restart block (ComposablesKt.resultsSummary): recomposes it with the
// arguments of the pass that registered it.

class ResultsSummaryLambda(private val result: EquityResult, private val iterations: Int, private val changed: Int) :
    (Composer, Int) -> Unit {
    /**
     * Compose's own int is ignored; the captured flags get bit 1 set before updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ComposablesKt.resultsSummary(result, iterations, composer, updateChangedFlags(changed or 1))
}
