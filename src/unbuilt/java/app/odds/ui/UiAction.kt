/*
 * Packs one of several UI click actions into a no-argument function: three untyped slots plus an
 * index, with invoke casting the slots to the types that index expects. Index 1 closes a dialog
 * flag and delivers a choice, and index 3 flags seats that are missing from a seat list. Index 4
 * collapses an overlay and asks the AI view model for an action. Index 11 moves a score card's
 * timestamp into a date selection, and every other index reloads the current session. A slot of
 * the wrong type fails with ClassCastException only when invoke runs, not at construction.
 */
package app.odds.ui

import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import app.poker.equity.Player
import app.poker.ui2.PokerAiViewModel
import game.UiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import options.DialogChoice
import app.welvaro.NetResultFilter
import app.welvaro.SelectableOption
import app.welvaro.TableSize
import app.poker.ui.ScoreCardModel
import app.sessiontracker2.SessionDetailsViewModel
import app.sessiontracker2.SessionTrackerViewModel
import state.MutableValue
import state.ReadableValue
import java.util.Date

// The index selects which action runs; the three arguments are interpreted per index.
class UiAction(private val primary: Any?,
               private val secondary: Any?,
               private val tertiary: Any?,
               private val index: Int) : () -> Unit {

    /**
     * Shortcut for index 4: overlay flag, AI view model and completion callback.
     */
    constructor(tertiary: MutableValue<Boolean>, primary: PokerAiViewModel, secondary: () -> Unit) :
            this(primary, secondary, tertiary, 4)

    /**
     * Shortcut for index 3: the seat lists go into tertiary and secondary in swapped order.
     */
    constructor(primary: UiState, tertiary: MutableValue<List<Int>>, secondary: MutableValue<List<*>>) :
            this(primary, secondary, tertiary, 3)

    override fun invoke() {
        when (index) {

            1 -> {
                // Indices 1, 2, 7, 8 and 12 share one shape: close the dialog flag, then deliver
                // the choice.
                val block = primary as (DialogChoice) -> Unit
                val arg = secondary as DialogChoice
                (tertiary as MutableValue<Boolean>).value = false
                block(arg)
            }

            3 -> {
                val uiState = primary as UiState
                val occupiedSeats = tertiary as MutableValue<List<Int>>
                val seatNumbers = secondary as MutableValue<List<*>>
                val currentOccupiedSeats = occupiedSeats.value
                // Seats whose position has no entry in the seat list, including indices past its
                // end, are pending.
                val pendingSeatsList = currentOccupiedSeats.filter { seat ->
                     seatNumbers.value.getOrNull(seat) == null
                }
                // The prompt is shown only when some seat is pending; otherwise state is
                // untouched.
                if (pendingSeatsList.isNotEmpty()) {
                    // The list is stored before the visibility flag, so whatever reacts to the
                    // flag already sees the pending seats.
                    uiState.pendingSeats.value = pendingSeatsList
                    uiState.showPendingSeats.value = true
                }
            }

            4 -> {
                val toggleExpandedOverlay: MutableValue<Boolean> = tertiary as MutableValue<Boolean>
                val viewModel = primary as PokerAiViewModel
                val autoActionBlock = secondary as () -> Unit
                // The overlay is collapsed before the dialog opens; onFinished runs after
                // requestAction.
                toggleExpandedOverlay.value = false
                val onFinished = { autoActionBlock() }
                viewModel.openDialog()
                // requestAction runs in viewModelScope, so it is cancelled together with the view
                // model, and openDialog has already run synchronously before it starts.
                viewModel.viewModelScope.launch {
                    viewModel.requestAction(onFinished)
                }
            }

            11 -> {
                val model: ScoreCardModel = primary as ScoreCardModel
                val clearSelectedDate: (Boolean) -> Unit = secondary as (Boolean) -> Unit
                val updateSelectedDate: (Date) -> Unit = tertiary as (Date) -> Unit
                // Date updates only when a timestamp exists; clearing runs in both cases.
                model.timestamp()?.also { updateSelectedDate(Date(it)) }
                clearSelectedDate(false)
            }

            else -> {
                // Fallback reloads the current session; block(false) runs first whether or not a
                // session is found.
                val block = primary as (Boolean) -> Unit
                val viewModel = secondary as SessionDetailsViewModel
                val block2: () -> Unit = tertiary as () -> Unit
                block(false)
                val callback = { block2() }
                // A missing session state, session or id each give null and lead to the not-found
                // message.
                val sessionId = viewModel.sessionState.value?.session?.id
                // Without a loaded session id a not-found message is sent instead of loading.
                if (sessionId != null) {
                    // Loading state is prepared synchronously before the coroutine starts.
                    viewModel.prepareLoading()
                    viewModel.viewModelScope.launch {
                        viewModel.loadSession(sessionId, callback)
                    }
                } else {
                    // trySend does not suspend; if the channel cannot accept the message at once,
                    // it is not delivered.
                    viewModel.messageChannel.trySend(viewModel.context.getString(R.string.SessionTrackerSessionDetails_MsgSessionNotFound))
                }
            }
        }
    }
}
