/*
 * Stores a kind and three untyped slots, and on invoke casts the slots to the argument types of
 * one composable and calls it with the given composer. Kind 7 hands three Function0 callbacks to
 * PreflopChartSheet. Kinds 19 and 20 hand a model plus click and delete callbacks to StakeRow or
 * TournamentItem. Every other kind throws IllegalStateException.
 */
package app.welrobex.ui

import androidx.compose.runtime.Composer
import app.preflop.chart.PreflopChartComposablesKt
import app.runtime.Updater
import app.sessiontracker2.SessionTrackerScreens
import app.sessiontracker2.TournamentPickerScreenKt
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel

/**
 * Restart lambdas chosen by kind. The built half: kind 7, the preflop chart's top bar, and 19 / 20, the session tracker's
 * stake and tournament rows; the other kinds wait in src/unbuilt.
 */
class SessionTrackerLambda : Function2<Composer, Int, Unit> {
    /**
     * Picks the branch of invoke and, with it, the types the three slots are cast to; it is fixed
     * at construction.
     */
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * changedArg is never read; every branch passes Updater.updateChangedFlags(1), so the callee
     * gets the same flags on each call whatever the caller passed.
     */
    override fun invoke(composerArg: Composer, changedArg: Int) {
        when (kind) {
            7 -> {
                val onDismiss = first as Function0<*>
                val onConfirm = second as Function0<*>
                val onReset = third as Function0<*>
                val composer = composerArg as Composer
                PreflopChartComposablesKt.PreflopChartSheet(onDismiss, onConfirm, onReset, composer, Updater.updateChangedFlags(1))
            }
            19 -> {
                val item = first as SessionTrackerStakeModel
                val onClick = second as Function0<*>
                val onDelete = third as Function0<*>
                val composer = composerArg as Composer
                SessionTrackerScreens.StakeRow(item, onClick, onDelete, composer, Updater.updateChangedFlags(1))
            }

            20 -> {
                val item = first as SessionTrackerTournamentModel
                val onClick = second as Function0<*>
                val onDelete = third as Function0<*>
                val composer = composerArg as Composer
                TournamentPickerScreenKt.TournamentItem(item, onClick, onDelete, composer, Updater.updateChangedFlags(1))
            }
            else -> throw IllegalStateException("SessionTrackerLambda kind $kind waits in src/unbuilt")
        }
    }
}
