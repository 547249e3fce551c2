/*
 * Replays a saved poker hand one action at a time for the hand-details screen. prepare parses the
 * hand result's action strings into the action list. applyActionsUpTo then rebuilds the seats from
 * the hand result and applies every action up to an index: it moves chips into bets and the pot,
 * returns uncalled excess at each street change and at the last action, and reveals board cards.
 * The result is published as seat, board and pot flows. Derived StateFlows read the action index,
 * the action list and the hand result to drive the navigation buttons and visibility.
 * setHandResult must run before prepare, because both replay paths return early without a hand
 * result.
 */
package app.welrobex.ui

import android.content.Context
import com.zalnemex.pokerx.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.WelroBexStake
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.database.PreferencesManager
import app.welvaro.ActionType
import app.welvaro.Position2
import app.welvaro.Street2
import app.welvaro.TableFormat
import app.session.model.WelroBexAction
import app.session.model.WelroBexPlayer

class WelroBexViewModel2(
    val context: Context,
    private val apiService: ApiService,
    private val repository: PreferencesManager
) : ViewModel() {

    companion object {
        /**
         * Clears the confirm flag and the pending confirm result.
         */
        fun WelroBexViewModel2.clearState() {
            _confirmFlag.value = false
            _confirmResult.value = null
        }

        /** The save ended (ActionCoroutine 5): the confirm flows reset. */
        fun stopLoading(viewModel: WelroBexViewModel2) = viewModel.clearState()

        /**
         * Sets the confirm flag and clears any earlier result.
         */
        fun WelroBexViewModel2.markConfirmed() {
            _confirmResult.value = null
            _confirmFlag.value = true
        }

        /**
         * Returns the amount by which live seats exceed the second-highest bet. Example: bets
         * [100, 40, 20] with none folded give a call bet of 40 and 60 uncalled. With two equal top
         * bets the result is 0. Seats past the end of foldedFlags are ignored.
         */
        fun calcUncalledAmount(playerBets: List<Int>, foldedFlags: List<Boolean>): Int {
            val bets = playerBets.sortedDescending()
            val callBet = if (bets.size >= 2) bets[1] else 0
            var uncalledAmount = 0
            playerBets.forEachIndexed { index, bet ->
                if (index < foldedFlags.size && !foldedFlags[index] && bet > callBet) {
                    uncalledAmount += bet - callBet
                }
            }
            return uncalledAmount
        }
    }

    private val bbMultiplier = 1.25
    /**
     * Running pot total. rebuildSeats resets it, each applied action adds to it, and each refund
     * subtracts from it.
     */
    var potSize: Int = 0
    private val seats = mutableListOf<WelroBexPlayer>()
    private var activeJob: Job? = null

    /**
     * Hides the sheet and cancels any pending job.
     */
    fun cancelPendingJob() { _isSheetVisible.value = false; activeJob?.cancel(); activeJob = null }

    /**
     * setHandResult sets this to the hand's id, or to an empty string.
     */
    var noteBuffer: String = ""

    // ── State Flows ──────────────────────────────────────────────────────────

    private val _confirmFlag = MutableStateFlow(false)
    val confirmFlag: StateFlow<Boolean> = _confirmFlag
    private val _confirmResult = MutableStateFlow<Boolean?>(null)
    val confirmResult: StateFlow<Boolean?> = _confirmResult
    private val _isLoadingFlag = MutableStateFlow(false)
    val pendingStateFlow = MutableStateFlow<Any?>(null)
    private val _handResultFlow = MutableStateFlow<WelroBexHandResult?>(null)
    val handResultOut: StateFlow<WelroBexHandResult?> = _handResultFlow

    private val _actionListFlow = MutableStateFlow<List<WelroBexAction>>(emptyList())
    val actionListOut: StateFlow<List<WelroBexAction>> = _actionListFlow

    private val _actionIndexFlow = MutableStateFlow(-1)
    val actionIndexOut: StateFlow<Int> = _actionIndexFlow

    private val _seatStatesFlow = MutableStateFlow<List<WelroBexPlayer>>(emptyList())
    val seatStatesOut: StateFlow<List<WelroBexPlayer>> = _seatStatesFlow

    /**
     * Five board slots: 0 to 2 are the flop, 3 the turn and 4 the river; null means not shown.
     * Copies of it are published to _boardCardsFlow.
     */
    private val boardCards = MutableList<String?>(5) { null }

    private val _boardCardsFlow = MutableStateFlow<List<String?>>(List(5) { null })
    val boardCardsOut: StateFlow<List<String?>> = _boardCardsFlow

    private val _potFlow = MutableStateFlow(0)

    val potOut: StateFlow<Int> get() = _potFlow

    private val _isSheetVisible = MutableStateFlow(false)
    private val _noteText = MutableStateFlow("")
    private val _isDirtyFlag = MutableStateFlow(false)
    private val _isEditingFlag = MutableStateFlow(false)
    private val _selectedStakeFlow = MutableStateFlow<WelroBexStake?>(null)
    val selectedStakeOut: StateFlow<WelroBexStake?> = _selectedStakeFlow

    /**
     * Buffered channel: a send does not wait for a collector, and each event goes to a single
     * collector.
     */
    private val _confirmEvents = Channel<Unit>(Channel.BUFFERED)
    val confirmEventsFlow: Flow<Unit> = _confirmEvents.receiveAsFlow()
    /**
     * No replay, so an event emitted while nothing collects is dropped; the extra buffer keeps
     * tryEmit from failing while collectors are slow.
     */
    private val _streetEvents = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val streetEventsFlow: Flow<Any> = _streetEvents

    /**
     * Becomes true once a hand result is set.
     */
    val boardFlow: StateFlow<Boolean> =
        _handResultFlow.map { it != null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Street of the action at the current index; an index of -1 or out of range gives PREFLOP.
     */
    val currentStreetFlow: StateFlow<Street2> = combine(_actionIndexFlow, _actionListFlow) { idx, actions ->
        actions.getOrNull(idx)?.street ?: Street2.PREFLOP
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Street2.PREFLOP)

    /**
     * Null before the first action, or while no seat states have been published.
     */
    val currentActionFlow: StateFlow<WelroBexAction?> =
        combine(_actionIndexFlow, _actionListFlow, _seatStatesFlow) { idx, actions, seatStates ->
            if (idx < 0 || seatStates.isEmpty()) null
            else actions.getOrNull(idx)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True whenever any actions are loaded, whatever the index.
     */
    val canUndoFlow: StateFlow<Boolean> =
        _actionListFlow.map { it.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * An empty list has lastIndex -1, so the idx >= 0 check keeps this false.
     */
    val isAtLastActionFlow: StateFlow<Boolean> =
        combine(_actionIndexFlow, _actionListFlow) { idx, actions ->
            idx >= 0 && idx == actions.lastIndex
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * True once the index has moved past -1.
     */
    val canRedoFlow: StateFlow<Boolean> =
        _actionIndexFlow.map { it > -1 }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Observes both the index and the action list, so this updates when either changes.
     */
    val canNextFlow: StateFlow<Boolean> =
        combine(_actionIndexFlow, _actionListFlow) { idx, actions -> idx < actions.size - 1 }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Starts as true until the first combined value replaces it.
     */
    val canPrevFlow: StateFlow<Boolean> =
        combine(_actionIndexFlow, _actionListFlow) { index, actions ->
            actions.isNotEmpty() && index >= 0
        }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Empty until a hand result exists, so the table shows no seats before one is loaded.
     */
    val seatsOutputFlow: StateFlow<List<WelroBexPlayer>> =
        combine(_seatStatesFlow, _handResultFlow) { seatStates, hr ->
            if (hr == null) emptyList() else seatStates
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val isHandCompleteFlow: StateFlow<Boolean> =
        combine(_actionIndexFlow, _actionListFlow, _handResultFlow) { idx, actions, hr ->
            hr != null && idx >= 0 && idx == actions.lastIndex
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * These aliases expose the MutableStateFlow objects themselves, so holders can also write
     * them.
     */
    val isLoadingFlow = _isLoadingFlag
    val isSheetVisible    = _isSheetVisible
    val noteText          = _noteText
    val isDirtyFlag       = _isDirtyFlag
    val isEditingFlag     = _isEditingFlag

    /** Resets the seats from the hand result: posts the blinds and straddle and clears the board. */
    fun rebuildSeats() {
        // Nothing happens without a hand result. An unknown table size falls back to six-handed.
        val hr = _handResultFlow.value ?: return
        val bigBlind = hr.bigBlind
        val smallBlind = hr.smallBlind
        val straddle = hr.straddle
        val heroCards = hr.heroCards
        val tableFormat = TableFormat.fromKey(hr.tableSize) ?: TableFormat.SIX_HANDED
        // zip stops at the shorter list, so seats beyond hr.positions or the format's positions
        // are not created.
        val newSeats = Position2.positionsFor(tableFormat).zip(hr.positions).mapIndexed { index, (defaultPosition, label) ->
            val position = Position2.fromLabel(label) ?: defaultPosition
            val isHero = position.label == hr.heroPosition
            val cards = if (isHero) {
                listOf(heroCards.getOrNull(0), heroCards.getOrNull(1))
            } else {
                val shown = hr.shownCards?.get(label)
                if (shown != null) listOf(shown.getOrNull(0), shown.getOrNull(1)) else listOf(null, null)
            }
            // Stacks are matched by index; a missing entry gives 0.
            val stack = hr.stacks.getOrNull(index) ?: 0
            val blind = when {
                position.label == "BB" -> bigBlind
                position.label == "SB" -> smallBlind
                // Only a positive straddle is posted, and only by UTG.
                position.label == "UTG" && straddle != null && straddle > 0 -> straddle
                else -> 0
            }
            // The posted blind moves from stack to bet. Example: stack 200 as BB with blind 2
            // gives stack 198 and bet 2.
            WelroBexPlayer(position = position, isHero = isHero, cards = cards, stackSize = stack - blind, betSize = blind)
        }
        seats.clear(); seats.addAll(newSeats)
        potSize = smallBlind + bigBlind + (straddle ?: 0)
        boardCards.fill(null)
    }

    /**
     * Every call starts from a fresh rebuildSeats and replays from the first action, so stepping
     * backward works by replaying fewer actions. A targetIndex of -1 shows only the posted blinds.
     */
    fun applyActionsUpTo(targetIndex: Int) {
        rebuildSeats()
        var prevStreet: Street2? = null
        _actionListFlow.value.forEachIndexed { i, action ->
            if (i > targetIndex) return@forEachIndexed
            if (prevStreet == null) {
                prevStreet = action.street
                // When the first action is after preflop, only that street's slots are revealed.
                if (action.street != Street2.PREFLOP) setBoardForStreet(action.street)
            } else if (action.street != prevStreet) {
                // On a street change, uncalled excess is refunded first and then every bet is
                // zeroed, so the next street's bets start from 0.
                refundUncalled(); seats.forEachIndexed { idx, _ -> seats[idx] = seats[idx].copy(betSize = 0) }
                prevStreet = action.street; setBoardForStreet(action.street)
            }
            // An action whose position matches no seat changes nothing.
            val si = seats.indexOfFirst { it.position == action.position }
            if (si >= 0) when (action.action) {
                ActionType.FOLD -> seats[si] = seats[si].copy(hasFolded = true)
                ActionType.RAISE -> { seats[si] = seats[si].copy(stackSize = seats[si].stackSize - action.amount, betSize = seats[si].betSize + action.amount); potSize += action.amount }
                ActionType.CALL, ActionType.MISSED_BB, ActionType.BET, ActionType.STRADDLE_3BET -> { seats[si] = seats[si].copy(stackSize = seats[si].stackSize - action.amount, betSize = seats[si].betSize + action.amount); potSize += action.amount }
                else -> { }
            }
        }
        // At the last action, uncalled excess is returned and every board card the hand has is
        // revealed, even if play ended earlier.
        if (targetIndex >= 0 && targetIndex == _actionListFlow.value.lastIndex) { refundUncalled(); val hr = _handResultFlow.value; if (hr != null) { setBoardForStreet(Street2.FLOP); setBoardForStreet(Street2.TURN); setBoardForStreet(Street2.RIVER) } }
        // Copies are published, so later changes to the seats and board do not change the emitted
        // lists.
        _seatStatesFlow.value = seats.toList(); _boardCardsFlow.value = boardCards.toList(); _potFlow.value = potSize
    }

    private fun refundUncalled() {
        // The call bet is the second-highest bet. Example: bets 50, 20 and 0 give a call bet of
        // 20, so the 50 seat gets 30 back and the pot drops by 30. betSize itself is not lowered
        // here.
        val callBet = seats.map{it.betSize}.sortedDescending().let { if (it.size>=2) it[1] else 0 }
        seats.forEachIndexed { i, p -> val uncalled = p.betSize - callBet; if (!p.hasFolded && uncalled > 0) { seats[i] = p.copy(stackSize = p.stackSize + uncalled); potSize -= uncalled } }
    }

    private fun setBoardForStreet(street: Street2) {
        val hr = _handResultFlow.value ?: return; val board = hr.board
        when (street) {
            // Slots are filled only if the board has that many entries, and empty strings become
            // null.
            Street2.FLOP  -> if (board.size>=3) { boardCards[0]=board[0].ifEmpty{null}; boardCards[1]=board[1].ifEmpty{null}; boardCards[2]=board[2].ifEmpty{null} }
            Street2.TURN  -> if (board.size>=4) boardCards[3]=board[3].ifEmpty{null}
            Street2.RIVER -> if (board.size>=5) boardCards[4]=board[4].ifEmpty{null}
            Street2.PREFLOP -> {}
            else -> {}
        }
    }

    /**
     * The index moves first, and the table is then replayed up to the new index.
     */
    fun nextAction() { if (hasNextAction()) { _actionIndexFlow.value += 1; applyActionsUpTo(_actionIndexFlow.value) } }
    fun hasNextAction(): Boolean = _actionIndexFlow.value < _actionListFlow.value.size - 1

    // The names the hand-details screen and its lambdas use for the same state
    val actionIndexFlow get() = _actionIndexFlow
    val actionListFlow get() = _actionListFlow
    val currentStreet get() = currentStreetFlow
    val handResult get() = _handResultFlow
    val handResultFlow get() = _handResultFlow
    val isLoading get() = isLoadingFlow
    val selectedStakeFlow get() = _selectedStakeFlow
    /**
     * Only stores the result; prepare must run afterwards to load the actions.
     */
    fun setHandResult(result: WelroBexHandResult?) { _handResultFlow.value = result; noteBuffer = result?.id.orEmpty() }
    // The notes editor (WelroBexActions 0, 4, 5, 7, 8; ActionCoroutine 5 saves): the flags it clears, the error it shows
    val editingNotes get() = _isEditingFlag
    val savingNotes get() = _isDirtyFlag
    val errors get() = _errorMessage
    val api get() = apiService
    val hand get() = _handResultFlow
    fun canStepForward() = hasNextAction()
    fun stepForward() = nextAction()
    // The share requests (WelroBexActions 6 sends, ActionCoroutine 3 collects)
    val streetEvents get() = _streetEvents
    val contextEvents get() = streetEventsFlow

    /** Shows the seats, board and pot as they stand (WelroBexActions' reset to before the first action). */
    fun publishState() { _seatStatesFlow.value = seats.toList(); _boardCardsFlow.value = boardCards.toList(); _potFlow.value = potSize }

    private val _isReadyFlag = MutableStateFlow(false)
    val isReadyFlag: StateFlow<Boolean> = _isReadyFlag
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    /**
     * Reads the hand result's actions ("street:position:action:amount", as WelroBexViewModel4.submitHand writes them)
     * into the action list and shows the table before the first action; an action that does not parse is an error.
     */
    fun prepare(context: Context) {
        // The mapIndexed lambda is inline, so the return inside it leaves prepare at the first bad
        // entry. The action list is then not replaced, but the ready flag is still set.
        val hr = _handResultFlow.value ?: return
        val actions = hr.actions.mapIndexed { index, text ->
            val parts = text.split(":")
            // Extra fields beyond the fourth are ignored, and a non-integer amount counts as
            // invalid.
            val street = Street2.entries.firstOrNull { it.apiValue == parts.getOrNull(0) }
            val position = parts.getOrNull(1)?.let { Position2.fromLabel(it) }
            val type = ActionType.entries.firstOrNull { it.apiValue == parts.getOrNull(2) }
            val amount = parts.getOrNull(3)?.toIntOrNull()
            if (street == null || position == null || type == null || amount == null) {
                _errorMessage.value = context.getString(R.string.WelroBexAddHand_ErrorInvalidData)
                _isReadyFlag.value = true
                return
            }
            WelroBexAction(index, position, type, amount, street, false, ArrayList())
        }
        _actionListFlow.value = actions
        // Starts before the first action, so the table shows only the blinds until a step is
        // taken.
        _actionIndexFlow.value = -1
        applyActionsUpTo(-1)
        _isReadyFlag.value = true
    }
}
