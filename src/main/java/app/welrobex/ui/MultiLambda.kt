/*
 * Packs several parameterless UI callbacks into one Function0, whose integer kind picks the body
 * to run when it is invoked. The receiver and argument are stored untyped at construction. Each
 * branch casts them to the types it needs, so a mismatched pair only fails with a
 * ClassCastException at invoke time. Kinds 0 and 11 apply a check or a call for the selected seat
 * on two different table states, and kind 3 starts a hole-card scan. Kind 12 toggles hand
 * playback, kind 13 stores a computed value in a shared reference, the other listed kinds forward
 * the argument to a receiver function, and any unlisted kind throws.
 */
package app.welrobex.ui


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.playback.PlaybackJob
import app.poker.ui2.PokerAiViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.odds.ui.Hole
import app.odds.ui.HoleCardScannerViewModel
import app.odds.ui.StatsState
import app.odds.ui.holeCards
import app.odds.ui.isCameraAnalyzing
import app.odds.ui.scanHoleCards
import app.odds.ui.seatPosition
import app.poker.equity.Player
import app.poker.ui2.PokerAIAnalysisViewModel
import app.session.model.PokerAIAction
import app.welvaro.ActionType2
import app.welvaro.ActionType
import app.session.model.WelroBexAction
import kotlin.math.min
import app.sessiontracker2.RebuyKind
import com.zalnemex.pokerx.data.model.WelroBexStake

/**
 * kind is fixed for the object's lifetime, and receiver and argument are public JVM fields whose
 * expected types depend entirely on kind.
 */
class MultiLambda(
    private val kind: Int,
    @JvmField val receiver: Any,
    @JvmField val argument: Any,
) : Function0<Any?> {

    /**
     * Every handled branch ends in Unit; the return type is Any? only because the class implements
     * Function0<Any?>.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The three state holders are taken once, but their values are read again after
                // players has been replaced, so later reads see the updated list.
                val x0 = this.receiver as WelroBexState
                val street = x0.street
                val selectedSeatIndex = x0.selectedSeatIndex
                val players = x0.players
                // The argument picks the action: true means check, false means call.
                if ((this.argument as MutableState<Boolean>).value) {
                    val seatIndex = selectedSeatIndex.value
                    // With no selected seat, or when checking isn't allowed, nothing happens.
                    // players.value[seatIndex] indexes without a bounds check, so the selected
                    // index must lie within the players list.
                    if (seatIndex != null && x0.availableActions.canCheck.value) {
                        val position = players.value[seatIndex].position
                        x0.recordAction(
                            WelroBexAction(
                                seatIndex,
                                position,
                                ActionType.CHECK,
                                0,
                                street.value,
                                false,
                                null
                            )
                        )
                        // The seat's pending action and the selection are cleared only after the
                        // action has been recorded.
                        x0.clearAction(seatIndex)
                        x0.clearSelectedSeat()
                    }
                } else {
                    val seatIndex = selectedSeatIndex.value
                    if (seatIndex != null) {
                        // getOrNull turns an out-of-range selection into a no-op instead of an
                        // exception.
                        val player = players.value.getOrNull(seatIndex)
                        if (player != null) {
                            // The call is capped by the player's remaining stack
                            val amount = min(
                                WelroBexState.maxPlayableAmount(players.value) - player.betStreet, player.stack
                            )
                            // This is computed from the stack before the list update below, and
                            // the call counts as all-in when it takes the whole remaining stack.
                            // Example: the highest bet is 100 and the player has bet 40 with a
                            // stack of 200, so amount is min(60, 200) = 60 and isAllIn is false.
                            // With a stack of 50, amount is min(60, 50) = 50, which equals the
                            // stack, so isAllIn is true.
                            val isAllIn = players.value.getOrNull(seatIndex)?.stack == amount

                            // A copied list is built with the seat's stack lowered and its street
                            // bet raised by amount, then assigned back as the new state value. In
                            // the first example the stack 200 becomes 140 and the street bet 40
                            // becomes 100.
                            val list = players.value.toMutableList()
                            if (seatIndex >= 0 && seatIndex < list.size) {
                                val current = list[seatIndex]
                                list[seatIndex] = current.copy(
                                    stackSize = current.stack - amount,
                                    betSize = current.betStreet + amount
                                )
                                players.value = list
                            }

                            // The pot grows by the same amount taken from the stack, so chips move
                            // from the player to the pot and none are created or lost.
                            val totalPot = x0.totalPot
                            totalPot.value = totalPot.value + amount

                            // The position is read from the updated list, which holds the new copy
                            // of the same seat.
                            val position = players.value[seatIndex].position
                            val actionType =
                                if (isAllIn) {
                                    ActionType.ALLIN_CALL
                                } else {
                                    ActionType.CALL
                                }

                            x0.recordAction(
                                WelroBexAction(
                                    seatIndex,
                                    position,
                                    actionType,
                                    amount,
                                    street.value,
                                    false,
                                    null
                                )
                            )
                            x0.clearAction(seatIndex)
                            x0.clearSelectedSeat()
                        }
                    }
                }
                Unit
            }
            // Kinds 2, 4, 8, 20 and 23 only pass the stored argument to the stored receiver
            // function.
            2 -> {
                (this.receiver as (WelroBexStake) -> Unit).invoke(this.argument as WelroBexStake)
            }
            // A scan starts only while the camera isn't already analyzing, so a trigger during
            // analysis is ignored.
            3 -> {
                val q = this.receiver as HoleCardScannerViewModel
                val seat = (this.argument as Player).seatPosition
                if (!q.isCameraAnalyzing.value) {
                    // This is a linear search for the first player whose seatPosition matches.
                    // found ends as null if none does, and then nothing is scanned.
                    val li = q.playersState.value.iterator()
                    var found: Player?
                    while (true) {
                        if (!li.hasNext()) {
                            found = null
                            break
                        }
                        found = li.next()
                        if (found.seatPosition == seat) {
                            break
                        }
                    }
                    if (found != null) {
                        val cards = found.holeCards
                        val list = ArrayList<Hole>()
                        // collect the empty card slots of this seat
                        val it = cards.indices.iterator()
                        while (it.hasNext()) {
                            val index = it.nextInt()
                            // Example: holeCards [card, null] gives one Hole(seat, 1). A seat with
                            // all cards known gives an empty list, which is still passed to
                            // scanHoleCards.
                            val hole: Hole? = if (cards[index] == null) Hole(
                                seat, index
                            ) else null
                            if (hole != null) {
                                list.add(hole)
                            }
                        }
                        q.scanHoleCards(list)
                    }
                }
                Unit
            }
            4 -> {
                (this.receiver as (StatsState) -> Unit).invoke(this.argument as StatsState)
                Unit
            }
            8 -> {
                (this.receiver as (Any) -> Unit).invoke(this.argument as Any)
                Unit
            }
            // This follows the same check-or-call flow as kind 0, but on PokerAIAnalysisViewModel,
            // recording PokerAIAction with ActionType2 values and an amount of 0.0 for a check.
            11 -> {
                val s0 = this.receiver as PokerAIAnalysisViewModel

                val street = s0.street
                val selectedSeatIndex = s0.selectedSeatIndex
                val players = s0.players
                if ((this.argument as MutableState<Boolean>).value) {
                    val seatIndex = selectedSeatIndex.value
                    if (seatIndex != null && s0.availableActions.canCheck.value) {
                        val position = players.value[seatIndex].position
                        s0.recordAction(
                            PokerAIAction(seatIndex, position, ActionType2.CHECK, 0.0, street.value, false, null)
                        )
                        s0.clearAction(seatIndex)
                        s0.clearSelectedSeat()
                    }
                } else {
                    val seatIndex = selectedSeatIndex.value
                    if (seatIndex != null) {
                        val player = players.value.getOrNull(seatIndex)
                        if (player != null) {
                            val amount = min(
                                PokerAIAnalysisViewModel.maxPlayableAmount(players.value) - player.betStreet,
                                player.stack
                            )

                            // As in kind 0, the comparison uses the stack before the update, so a
                            // call that uses the whole stack is recorded as ALLIN_CALL.
                            val isAllIn = players.value.getOrNull(seatIndex)?.stack == amount

                            val list = players.value.toMutableList()
                            if (seatIndex >= 0 && seatIndex < list.size) {
                                val current = list[seatIndex]
                                list[seatIndex] = current.copy(
                                    stackSize = current.stack - amount,
                                    betSize = current.betStreet + amount
                                )
                                players.value = list
                            }
                            val totalPot = s0.totalPot
                            totalPot.value = totalPot.value + amount
                            val position = players.value[seatIndex].position
                            val actionType = if (isAllIn) ActionType2.ALLIN_CALL else ActionType2.CALL
                            s0.recordAction(
                                PokerAIAction(seatIndex, position, actionType, amount, street.value, false, null)
                            )
                            s0.clearAction(seatIndex)
                            s0.clearSelectedSeat()
                        }
                    }
                }
                Unit
            }
            12 -> {
                val vm = this.receiver as PokerAiViewModel
                val actionIndex = vm.index
                // A true argument pauses playback; a false one tries to start it.
                if ((this.argument as State<Boolean>).value) {
                    vm.pausePlayback()
                } else {
                    val isPlaying = vm.isPlaying
                    val handResult = vm.hand
                    val actions = vm.actions
                    // Playback starts only when there is something to step through, either
                    // recorded actions or a showdown step, and it is not already playing.
                    if ((actions.value.isNotEmpty() || PokerAiViewModel.showdownStep(
                            handResult.value,
                            actions.value
                        ) != null) && !isPlaying.value
                    ) {
                        // restart from the beginning once the last step was reached
                        val index = actionIndex.value
                        val lastIndex = actions.value.size - 1
                        // Example: 5 actions and a showdown step count of 2 give lastIndex 4 and a
                        // threshold of 6. At index 6 or beyond, playback resets to -1, clears
                        // markers and rebuilds scenarios before starting; below that, it resumes
                        // from the current index.
                        if (index >= PokerAiViewModel.showdownStepCount(
                                handResult.value,
                                actions.value
                            ) + lastIndex
                        ) {
                            actionIndex.value = -1
                            vm.clearAllActionMarkers()
                            vm.reconstructScenarios()
                        }
                        // isPlaying is set before the new job is launched, so a second invocation
                        // in the meantime fails the not-playing check above.
                        isPlaying.value = true
                        vm.updateCurrentStateMarker()
                        // The earlier job is cancelled before its reference in playbackJob is
                        // overwritten by the new one.
                        vm.playbackJob?.cancel()
                        // The job runs in viewModelScope, so it is also cancelled when that scope
                        // is cancelled.
                        vm.playbackJob = vm.viewModelScope.launch(block = PlaybackJob(vm, null, 4))
                    }
                }
                Unit
            }
            // Evaluates the stored function now and writes its result into the shared reference,
            // where any code holding the same reference can read it.
            13 -> {
                (this.receiver as Ref.ObjectRef<Any?>).element = (this.argument as () -> Any?).invoke()
                Unit
            }
            20 -> {
                (this.receiver as (RebuyKind) -> Unit).invoke(this.argument as RebuyKind)
                Unit
            }
            23 -> {
                (this.receiver as (Any) -> Unit).invoke(this.argument as Any)
                Unit
            }
            // The other kinds and the else (a slot-table lookup) wait in src/unbuilt.
            else -> throw IllegalStateException("MultiLambda kind $kind is not built")
        }
    }
}
