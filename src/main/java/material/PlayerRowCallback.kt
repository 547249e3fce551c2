/*
 * Keeps every argument of one ComposablesKt.playerRow call and makes that call again on invoke, so
 * the composer can redraw a single player row.
 */
package material

import androidx.compose.runtime.Composer
import app.actions.ComposeUpdater
import app.poker.equity.Player
import equity.EquityResult

/** The odds screen's player row restart: recomposes ComposablesKt.playerRow with the same arguments. */
class PlayerRowCallback(
    private val player: Player, private val holeCards: Int, private val removable: Boolean, private val result: EquityResult?,
    private val calculating: Boolean, private val iterations: Int, private val cardWidth: Float, private val cardHeight: Float,
    private val onSlotClick: Function0<*>, private val onClearCard: Function1<*, *>, private val onDelete: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored. The saved changed value goes out through
     * ComposeUpdater.updateChangedFlags with its lowest bit set, so 0 becomes 1. A null result
     * passes through as it is.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        app.odds.ui.ComposablesKt.playerRow(player, holeCards, removable, result, calculating, iterations, cardWidth, cardHeight,
            onSlotClick, onClearCard, onDelete, composer, ComposeUpdater.updateChangedFlags(changed or 1))
    }
}
