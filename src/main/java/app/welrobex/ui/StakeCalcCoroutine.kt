/*
 * Suggests a bet or raise size for the hero seat, and checks whether edited stake text differs
 * from a saved stake. calcStake rebuilds what each seat has put in on one street from the posted
 * blinds, the straddle and that street's actions, then adds the largest raise increment to the
 * current top bet. isStakeChanged trims four inputs and compares them with the snapshot's fields.
 */
package app.welrobex.ui

import com.zalnemex.pokerx.data.model.WelroBexStake
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import app.welvaro.ActionType
import app.welvaro.Position2
import app.welvaro.Street2
import app.session.model.WelroBexAction
import app.session.model.WelroBexPlayer
import app.sessiontracker2.SessionTrackerViewModel4

object StakeCalcCoroutine {

    suspend fun calcStake(
        heroPos: Int?,
        seats: List<WelroBexPlayer>,
        stake: WelroBexStake?,
        street: Street2,
        actions: List<WelroBexAction>
    ): Int {
        // With no seat for heroPos, or no stake, the result is 0.
        val player = WelroBexViewModel4.getSeatAt(heroPos, seats) ?: return 0
        val stakeModel = stake ?: return 0
        val allIn = player.stackSize + player.betSize
        val raise = WelroBexViewModel4.getMaxBet(seats)
        // When getMaxBet reports nothing bet yet, the suggestion is one big blind, cut to the
        // hero's stack plus bet if that is smaller.
        if (raise == 0) return minOf(stakeModel.bigBlind, allIn.toInt())
        val hasStraddle = WelroBexViewModel4.hasStraddle(stakeModel)

        // Amount put in on this street, keyed by seat index
        val streetBets = seats.mapIndexed { idx, seat ->
            idx to when {
                street != Street2.PREFLOP -> 0
                else -> when (seat.position) {
                    Position2.SB  -> stakeModel.smallBlind
                    Position2.BB  -> stakeModel.bigBlind
                    Position2.UTG -> if (hasStraddle) stakeModel.straddle ?: 0 else 0
                    else          -> 0
                }
            }
        }.toMap(LinkedHashMap<Int, Int>())

        // prevCallIndex holds the highest amount in front of any seat; lastRaiseDiff is the
        // smallest allowed increment and starts at one big blind.
        var prevCallIndex = streetBets.values.maxOrNull() ?: 0
        var lastRaiseDiff = stakeModel.bigBlind

        for (action in actions) {
            if (action.street != street) continue
            // playerIndex is used as the map key, so an index beyond the seats adds a new entry.
            val i = action.playerIndex
            when (action.action) {
                ActionType.CALL, ActionType.MISSED_BB -> {
                    streetBets[i] = (streetBets[i] ?: 0) + action.amount
                }
                ActionType.RAISE, ActionType.BET, ActionType.STRADDLE_3BET -> {
                    streetBets[i] = (streetBets[i] ?: 0) + action.amount
                    // Example, preflop with blinds 1/2: prevCallIndex is 2 and a raise to 6 gives
                    // diff 4, so lastRaiseDiff becomes 4 and prevCallIndex 6. A later increment
                    // smaller than 4 leaves it at 4.
                    val diff = (streetBets.values.maxOrNull() ?: 0) - prevCallIndex
                    lastRaiseDiff = if (diff >= lastRaiseDiff) diff else lastRaiseDiff
                    prevCallIndex = streetBets.values.maxOrNull() ?: 0
                }
                else -> { }
            }
        }

        // With the top bet at 6 and an increment of 4, the suggestion is 10, capped at allIn.
        return minOf(raise + lastRaiseDiff, allIn.toInt())
    }

    suspend fun isStakeChanged(
        snapshot: SessionTrackerStakeModel?,
        title: String,
        notes: String,
        straddleStr: String,
        anteStr: String
    ): Boolean {
        val current = snapshot ?: return false
        // A null snapshot, or input that isValidInput rejects, counts as unchanged.
        if (!SessionTrackerViewModel4.isValidInput(title, notes, straddleStr, anteStr)) return false
        val st = title.trim(); val no = notes.trim(); val strt = straddleStr.trim(); val ant = anteStr.trim()
        val origSt = current.straddle?.trim() ?: ""
        val origAnt = current.ante?.trim() ?: ""
        // Title is compared with smallBlind and notes with bigBlind; a missing straddle or ante
        // matches an empty input.
        return st != current.smallBlind.trim() || no != current.bigBlind.trim() || strt != origSt || ant != origAnt
    }
}
