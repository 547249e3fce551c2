/*
 * Records one hand of a blinds-based card game step by step, then posts it to the server through
 * ApiService. The setters fill table type, stake, game type, hero position and hero cards, and
 * rebuildSeats then builds one WelroBexPlayer per position with the blinds already posted. Actions
 * are appended to _actions, and advanceTurn moves _currentSeat, closes streets and reaches the
 * showdown. Every derived flow reads the shared _seats, _pot, _street, _currentSeat and
 * _foldedSeats. replayActions undoes the last action by rebuilding the seats and re-running the
 * whole log, so the log is the source of truth for chips and streets.
 */
package app.welrobex.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.WelroBexStake
import com.zalnemex.pokerx.data.model.request.CreateWelroBexHandRequest
import com.zalnemex.pokerx.data.network.ApiService
import app.welvaro.ActionType
import app.welvaro.ChartModelHolder
import app.welvaro.BlindLevel as GameType
import app.welvaro.Position2
import app.welvaro.Street2
import app.session.model.WelroBexAction
import app.session.model.WelroBexPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

/**
 * context is used only to look up the invalid-data error text in submitHand, and apiService only
 * to post the finished hand.
 */
class WelroBexViewModel4(
    val context: Context,
    private val apiService: ApiService
) : ViewModel() {

    /**
     * True from just before the request coroutine starts until it finishes, whether the call
     * succeeds or throws.
     */
    private val _isSubmitting = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = _isSubmitting
    /**
     * Holds the message of the last exception thrown while posting a hand; each new submitHand
     * call resets it to null.
     */
    private val _submitError = MutableStateFlow<String?>(null)
    val submitError: StateFlow<String?> = _submitError
    private val _tableType = MutableStateFlow<ChartModelHolder?>(null)
    val tableType: StateFlow<ChartModelHolder?> = _tableType
    private val _stake = MutableStateFlow<WelroBexStake?>(null)
    val stake: StateFlow<WelroBexStake?> = _stake
    private val _gameType = MutableStateFlow<GameType?>(null)
    val gameType: StateFlow<GameType?> = _gameType
    private val _heroPosition = MutableStateFlow<Position2?>(null)
    val heroPosition: StateFlow<Position2?> = _heroPosition
    /**
     * Always two slots; setHeroCard writes by index, so only slots 0 and 1 are valid.
     */
    private val _heroCards = MutableStateFlow(listOf<String?>(null, null))
    val heroCards: StateFlow<List<String?>> = _heroCards
    private val _isHeroTurn = MutableStateFlow(false)
    val isHeroTurn: StateFlow<Boolean> = _isHeroTurn
    private val _isBetPending = MutableStateFlow(false)
    val isBetPending: StateFlow<Boolean> = _isBetPending
    private val _seatsList = MutableStateFlow<List<WelroBexPlayer>>(emptyList())
    val seatsList: StateFlow<List<WelroBexPlayer>> = _seatsList
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    private val _isStreetEnding = MutableStateFlow(false)
    val isStreetEnding: StateFlow<Boolean> = _isStreetEnding
    private val _isHandComplete = MutableStateFlow(false)
    val isHandComplete: StateFlow<Boolean> = _isHandComplete
    /**
     * The live table, one player per position in positionsFor order. An index into this list is
     * the seat index used by _currentSeat, by an action's playerIndex and by _foldedSeats.
     */
    private val _seats = MutableStateFlow<List<WelroBexPlayer>>(emptyList())
    val seats: StateFlow<List<WelroBexPlayer>> = _seats
    /**
     * Five slots: 0 to 2 are the flop, 3 the turn and 4 the river, matching getActiveSeatIndices.
     */
    private val _boardCards = MutableStateFlow(listOf<String?>(null, null, null, null, null))
    val boardCards: StateFlow<List<String?>> = _boardCards
    /**
     * Includes the chips still in front of players; settleBets takes back out any excess it
     * returns to a stack.
     */
    private val _pot = MutableStateFlow(0)
    val pot: StateFlow<Int> = _pot
    private val _street = MutableStateFlow(Street2.PREFLOP)
    val street: StateFlow<Street2> = _street
    private val _isRaising = MutableStateFlow(false)
    val isRaising: StateFlow<Boolean> = _isRaising
    /**
     * Null while nobody is to act: while board cards are awaited, at showdown, or once the hand is
     * complete.
     */
    private val _currentSeat = MutableStateFlow<Int?>(null)
    /**
     * The hand log that replayActions re-runs and submitHand serializes. The last action of a
     * finished street carries isStreetTransition and that street's bets.
     */
    private val _actions = MutableStateFlow<List<WelroBexAction>>(emptyList())
    val actions: StateFlow<List<WelroBexAction>> = _actions
    private val _bettingRound = MutableStateFlow(false)
    val bettingRound: StateFlow<Boolean> = _bettingRound
    private val _handNotes = MutableStateFlow("")
    val handNotes: StateFlow<String> = _handNotes
    private val _isStraddleSet = MutableStateFlow(false)
    val isStraddleSet: StateFlow<Boolean> = _isStraddleSet
    private val _betAmountText = MutableStateFlow("")
    val betAmountText: StateFlow<String> = _betAmountText
    private val _isAwaitingBoardCards = MutableStateFlow(false)
    val isAwaitingBoardCards: StateFlow<Boolean> = _isAwaitingBoardCards
    private val _isCardPickerVisible = MutableStateFlow(false)
    val isCardPickerVisible: StateFlow<Boolean> = _isCardPickerVisible
    private val _streetActions = MutableStateFlow<List<WelroBexAction>>(emptyList())
    val streetActions: StateFlow<List<WelroBexAction>> = _streetActions
    private val _isShowdownRound = MutableStateFlow(false)
    val isShowdownRound: StateFlow<Boolean> = _isShowdownRound
    /**
     * Filled by moveToShowdown with the seats still in the hand; removeCardFromSeat edits cards
     * here and not in _seats.
     */
    private val _playerSeats = MutableStateFlow<List<WelroBexPlayer>>(emptyList())
    val playerSeats: StateFlow<List<WelroBexPlayer>> = _playerSeats
    private val _isAmountDialogVisible = MutableStateFlow(false)
    val isAmountDialogVisible: StateFlow<Boolean> = _isAmountDialogVisible
    private val _lastActor = MutableStateFlow<Int?>(null)
    private val _boardHistory = MutableStateFlow<List<String?>>(emptyList())
    val boardHistory: StateFlow<List<String?>> = _boardHistory
    private val _customAmountText = MutableStateFlow("")
    val customAmountText: StateFlow<String> = _customAmountText
    private val _showDiscardDialog = MutableStateFlow(false)
    val showDiscardDialog: StateFlow<Boolean> = _showDiscardDialog
    private val _showSuccessDialog = MutableStateFlow(false)
    val showSuccessDialog: StateFlow<Boolean> = _showSuccessDialog
    private val _selectedCardSlot = MutableStateFlow<Int?>(null)
    val selectedCardSlot: StateFlow<Int?> = _selectedCardSlot
    private val _editingSeatIndex = MutableStateFlow<Int?>(null)

    // Cards currently picked in the card selectors; they count as used
    private val _boardCardSelection = MutableStateFlow<Map<Int, String>>(emptyMap())
    val boardCardSelection: StateFlow<Map<Int, String>> = _boardCardSelection
    private val _heroCardSelection = MutableStateFlow<Map<Int, String>>(emptyMap())
    val heroCardSelection: StateFlow<Map<Int, String>> = _heroCardSelection
    private val _showdownCardSelection = MutableStateFlow<Map<Int, String>>(emptyMap())
    val showdownCardSelection: StateFlow<Map<Int, String>> = _showdownCardSelection

    /**
     * showError uses trySend, so it never suspends. If the buffer is full, the message is dropped.
     * receiveAsFlow hands each message to one collector only.
     */
    private val _eventChannel = Channel<String>(Channel.BUFFERED)
    val eventFlow: Flow<String> = _eventChannel.receiveAsFlow()

    // Seats that have acted in the current betting round
    private val _foldedSeats = MutableStateFlow<Set<Int>>(emptySet())

    /**
     * Starting stack per seat index. It is not filled here; replayActions restores stacks from it
     * and submitHand sends it unchanged.
     */
    var initialStacks: List<Int> = emptyList()

    /**
     * Empty until a table type is chosen. Eagerly keeps the value current even with no collector.
     */
    val positions: StateFlow<List<Position2>> = tableType
        .map { table -> if (table == null) emptyList() else Position2.positionsFor(table) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Needs both hero card slots filled, unlike the setup check inside canSubmitHand.
     */
    val isSetupComplete: StateFlow<Boolean> = combine(
        tableType, stake, gameType, heroPosition, heroCards
    ) { table, stakeValue, game, position, cards ->
        table != null && stakeValue != null && game != null && position != null && cards.all { it != null }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A hand can be sent only when it is complete, the four setup values are chosen and no street
     * is ending; hero cards are not checked here.
     */
    val canSubmitHand: StateFlow<Boolean> = combine(
        isHandComplete,
        combine(tableType, stake, gameType, heroPosition, heroCards) { table, stakeValue, game, position, _ ->
            table != null && stakeValue != null && game != null && position != null
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false),
        isStreetEnding
    ) { complete, setupReady, streetEnding ->
        complete && setupReady && !streetEnding
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isHeadsUpTable: StateFlow<Boolean> = tableType
        .map { isHeadsUp(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val hasStraddleStake: StateFlow<Boolean> = stake
        .map { hasStraddle(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Null when no seat is to act or the index is past the end of the seat list.
     */
    val currentPlayer: StateFlow<WelroBexPlayer?> = combine(_currentSeat, seats) { index, seatList ->
        getSeatAt(index, seatList)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val maxBet: StateFlow<Int> = seats
        .map { getMaxBet(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val canCheck: StateFlow<Boolean> = combine(_currentSeat, seats) { index, seatList ->
        val player = getSeatAt(index, seatList)
        // For example, a player who posted a bet of 2 when nobody has bet more can check, since 2
        // equals the highest bet.
        player != null && player.betSize == getMaxBet(seatList)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val amountToCall: StateFlow<Int> = combine(_currentSeat, seats) { index, seatList ->
        val player = getSeatAt(index, seatList)
        // Capped by the stack: with a highest bet of 100, a player's bet of 40 and a stack of 30,
        // this gives min(60, 30) = 30, an all-in call.
        if (player == null) 0 else minOf(getMaxBet(seatList) - player.betSize, player.stackSize)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val canCall: StateFlow<Boolean> = combine(_currentSeat, seats) { index, seatList ->
        val player = getSeatAt(index, seatList)
        // Needs chips left and a bet below the highest one; a seat already matching the bet gets
        // canCheck instead.
        player != null && getMaxBet(seatList) > player.betSize && player.stackSize > 0
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Reads _foldedSeats as the set of seats that have acted this round, so a folded seat counts
     * as acted only if foldSeat was called for it.
     */
    val hasCurrentSeatActed: StateFlow<Boolean> = combine(_currentSeat, _foldedSeats) { index, acted ->
        index != null && index in acted
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val canRaise: StateFlow<Boolean> = combine(_currentSeat, seats) { index, seatList ->
        val player = getSeatAt(index, seatList)
        // Strictly more than the call amount is needed: owing 60 with a stack of exactly 60 allows
        // only a call.
        player != null && player.stackSize > getMaxBet(seatList) - player.betSize
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Only seats and stake affect the value; the seat, street and actions inputs just trigger a
     * recompute. Example: highest bet 100 with a big blind of 10 gives 110.
     */
    val minRaiseAmount: StateFlow<Int> = combine(
        _currentSeat, seats, stake, street, actions
    ) { _, seatList, stakeValue, _, _ ->
        getMaxBet(seatList) + (stakeValue?.bigBlind ?: 0)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val currentStack: StateFlow<Int> = combine(_currentSeat, seats) { index, seatList ->
        getSeatAt(index, seatList)?.stackSize ?: 0
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Flop gives slots 0 to 2, turn 3, river 4; preflop and showdown give none.
     */
    val boardSlotsForStreet: StateFlow<List<Int>> = street
        .map { getActiveSeatIndices(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun showError(message: String) {
        _eventChannel.trySend(message)
    }

    // Returns the uncalled part of the highest bet to its owner's stack
    fun settleBets() {
        val sortedBets = _seats.value.map { it.betSize }.sortedDescending()
        // The call level is the second-highest bet across all seats, folded ones included.
        // Example: bets 100, 40 and 0 give 40, so the seat at 100 gets 60 back. Two seats tied at
        // 100 give 100 and nothing is returned.
        val currentMaxBet = if (sortedBets.size >= 2) sortedBets[1] else 0

        val currentSeats = _seats.value.toMutableList()
        currentSeats.forEachIndexed { idx, seat ->
            if (!seat.hasFolded && seat.betSize > currentMaxBet) {
                val excess = seat.betSize - currentMaxBet
                currentSeats[idx] = seat.copy(stackSize = seat.stackSize + excess)
                // The pot drops by the same excess, so chips moved back to a stack are not counted
                // twice.
                _pot.value = _pot.value - excess
            }
        }
        _seats.value = currentSeats
    }

    // Removes the last action and replays the remaining ones from the start of the hand
    fun replayActions() {
        // An empty log leaves everything unchanged.
        val removedAction = _actions.value.lastOrNull() ?: return
        // Taken before the board is cleared so the entered cards can be put back once the replayed
        // street is known.
        val previousBoard = _boardCards.value

        _actions.value = _actions.value.dropLast(1)

        // Showdown and completion flags are reset because removing an action can reopen betting.
        _isHandComplete.value = false
        _isShowdownRound.value = false
        _playerSeats.value = emptyList()
        _isAwaitingBoardCards.value = false
        // Replay starts from the blinds and straddle posted by rebuildSeats, so those forced bets are
        // counted once in the pot.
        rebuildSeats()

        // Each stack is set to its starting stack minus the blind it just posted. Example: a
        // starting stack of 200 with a big blind of 2 gives 198. Seats beyond initialStacks keep
        // what rebuildSeats gave them.
        val seatsCopy = _seats.value.toMutableList()
        initialStacks.forEachIndexed { idx, initialStack ->
            if (idx < seatsCopy.size) {
                val curBet = seatsCopy[idx].betSize
                seatsCopy[idx] = seatsCopy[idx].copy(stackSize = initialStack - curBet)
            }
        }
        _seats.value = seatsCopy
        _boardCards.value = listOf(null, null, null, null, null)
        var currentRecorderStreet = Street2.PREFLOP
        _street.value = currentRecorderStreet
        // The acted set starts empty; the loop refills it action by action.
        _foldedSeats.value = emptySet()

        val actionsToProcess = _actions.value
        if (actionsToProcess.isNotEmpty()) {
            for (action in actionsToProcess) {
                val actionStreet = action.street
                val actionType = action.action
                val playerIndex = action.playerIndex

                // A change of street in the log closes the previous street: excess bets are
                // returned, bets are cleared and the acted set is reset before the action is
                // applied.
                if (actionStreet != currentRecorderStreet) {
                    settleBets()
                    clearSeatActions()
                    _foldedSeats.value = emptySet()
                    _street.value = actionStreet
                    currentRecorderStreet = actionStreet
                }

                val amount = action.amount

                // An out-of-range index moves no chips, but foldSeat below still adds it to the
                // acted set.
                if (playerIndex >= 0 && playerIndex < _seats.value.size) {
                    // Action types are matched by their declaration order
                    when (actionType.ordinal) {
                        // Ordinal 3 only sets hasFolded; no chips move.
                        3 -> {
                            val curSeats = _seats.value.toMutableList()
                            if (playerIndex >= 0 && playerIndex < curSeats.size) {
                                curSeats[playerIndex] = curSeats[playerIndex].copy(hasFolded = true)
                                _seats.value = curSeats
                            }
                        }
                        in 5..9 -> {
                            // Ordinals 5 to 9 treat amount as chips added on top of the current
                            // bet. Example: stack 200, bet 2 and amount 6 become stack 194 and bet
                            // 8, and the pot grows by 6.
                            val curSeats = _seats.value.toMutableList()
                            if (playerIndex >= 0 && playerIndex < curSeats.size) {
                                val p = curSeats[playerIndex]
                                curSeats[playerIndex] = p.copy(stackSize = p.stackSize - amount, betSize = p.betSize + amount)
                                _seats.value = curSeats
                            }
                            _pot.value = _pot.value + amount
                        }
                        else -> {
                        }
                    }
                }

                // Every replayed action, fold included, marks its seat as having acted this round.
                foldSeat(playerIndex)

                // A raise reopens the round: every other seat still in is removed from the acted
                // set, so canStreetEnd waits for them to act again.
                if (actionType == ActionType.RAISE || actionType == ActionType.ALLIN_RAISE) {
                    val curActed = _foldedSeats.value.toMutableSet()
                    _seats.value.forEachIndexed { idx, seat ->
                        if (idx != playerIndex && !seat.hasFolded) {
                            curActed.remove(idx)
                        }
                    }
                    _foldedSeats.value = curActed
                }
            }

            val lastAction = actionsToProcess.lastOrNull()
            // When the removed action was not a street closer but the new last one is, the street
            // it closed is advanced here, just as advanceStreet did when it was recorded.
            if (lastAction != null && lastAction.isStreetTransition) {
                settleBets()
                clearSeatActions()
                _foldedSeats.value = emptySet()

                // Showdown maps to itself, so a log that already ended at showdown stays there.
                val newStreet = when (_street.value) {
                    Street2.PREFLOP -> Street2.FLOP
                    Street2.FLOP -> Street2.TURN
                    Street2.TURN -> Street2.RIVER
                    Street2.RIVER, Street2.SHOWDOWN -> Street2.SHOWDOWN
                }
                _street.value = newStreet
            }
        }

        // Only the slots dealt by the replayed street are restored; later slots stay null.
        // Example: after undoing back into the flop, slots 3 and 4 are cleared.
        val boardStreet = _street.value
        val currentBoard = _boardCards.value.toMutableList()
        when (boardStreet) {
            Street2.PREFLOP -> { /* no board cards on preflop */ }
            Street2.FLOP -> if (previousBoard.size >= 3) {
                currentBoard[0] = previousBoard[0]
                currentBoard[1] = previousBoard[1]
                currentBoard[2] = previousBoard[2]
            }
            Street2.TURN -> if (previousBoard.size >= 4) {
                currentBoard[0] = previousBoard[0]
                currentBoard[1] = previousBoard[1]
                currentBoard[2] = previousBoard[2]
                currentBoard[3] = previousBoard[3]
            }
            Street2.RIVER, Street2.SHOWDOWN -> if (previousBoard.size >= 5) {
                currentBoard[0] = previousBoard[0]
                currentBoard[1] = previousBoard[1]
                currentBoard[2] = previousBoard[2]
                currentBoard[3] = previousBoard[3]
                currentBoard[4] = previousBoard[4]
            }
        }
        _boardCards.value = currentBoard
        // The seat whose action was removed is the one to act again.
        _currentSeat.value = removedAction.playerIndex
    }

    fun advanceStreet() {
        // Excess is returned before the bets are read, so the bets saved on the closing action
        // exclude any uncalled part.
        settleBets()
        val betsBeforeStreet = _seats.value.map { it.betSize }
        clearSeatActions()
        // Must run before the bets are cleared? No: it runs after clearSeatActions but uses the
        // list taken just before, tagging the last logged action as the street closer.
        recordAction(betsBeforeStreet)

        when (_street.value) {
            Street2.PREFLOP -> _street.value = Street2.FLOP
            Street2.FLOP -> _street.value = Street2.TURN
            Street2.TURN -> _street.value = Street2.RIVER
            Street2.RIVER -> {
                _street.value = Street2.SHOWDOWN
                moveToShowdown()
                return
            }
            Street2.SHOWDOWN -> {
                moveToShowdown()
                return
            }
        }

        // isStreetComplete returning true means the new street still lacks board cards, so play
        // pauses with no seat to act until they are entered.
        if (isStreetComplete(_street.value, _boardCards.value)) {
            _isAwaitingBoardCards.value = true
            _currentSeat.value = null
            return
        }
        // With the board already filled, the first live seat of the new street acts at once.
        _currentSeat.value = leastStreakSeat()
    }

    fun addAction(action: WelroBexAction) {
        // A new list is built because a StateFlow emits only when the assigned value differs from
        // the current one.
        val currentActions = _actions.value.toMutableList()
        currentActions.add(action)
        _actions.value = currentActions
    }

    // Resets every seat's bet for the next street
    fun clearSeatActions() {
        // Bets only; stacks and the pot are not touched, so settleBets must run first if any
        // excess is owed.
        _seats.value = _seats.value.map { it.copy(betSize = 0) }
    }

    fun removeCardFromSeat(playerIndex: Int, cardIndex: Int) {
        if (playerIndex < 0) return
        // Indexes the showdown list, not _seats. An out-of-range card index leaves the cards as
        // they were but still re-emits the list.
        if (playerIndex >= _playerSeats.value.size) return
        val currentSeats = _playerSeats.value.toMutableList()

        val player = currentSeats[playerIndex]
        val cards = player.cards.toMutableList()
        if (cardIndex >= 0 && cardIndex < cards.size) {
            cards[cardIndex] = null
        }
        currentSeats[playerIndex] = player.copy(cards = cards)
        _playerSeats.value = currentSeats
    }

    fun moveToShowdown() {
        // Returns any uncalled bet before choosing between a showdown and an immediate submit.
        settleBets()
        val activePlayers = _seats.value.filter { !it.hasFolded }

        // With two or more players still in, their seats are offered for showing cards. Otherwise
        // the hand ends at once and is posted.
        if (activePlayers.size > 1) {
            _playerSeats.value = activePlayers
            _isShowdownRound.value = true
            _currentSeat.value = null
        } else {
            _isHandComplete.value = true
            _currentSeat.value = null
            submitHand()
        }
    }

    // First seat to act on a new street
    fun leastStreakSeat(): Int? {
        // Heads-up, the big blind acts first, then the small blind. Otherwise the small blind acts
        // first if it is still in with chips; if not, the search walks forward from the slot after
        // the small blind's position index. Seats that folded or have no chips are skipped, and
        // null is returned if every seat is skipped.
        val seatsSnapshot = _seats.value
        val heroIsHeadsUp = isHeadsUp(_tableType.value)
        if (heroIsHeadsUp) {
            val bbIdx = seatsSnapshot.indexOfFirst {
                it.position == Position2.BB && !it.hasFolded && it.stackSize > 0
            }
            if (bbIdx >= 0) return bbIdx

            val sbIdx = seatsSnapshot.indexOfFirst {
                it.position == Position2.SB && !it.hasFolded && it.stackSize > 0
            }
            if (sbIdx >= 0) return sbIdx
            return null
        }

        val sbIdx = seatsSnapshot.indexOfFirst {
            it.position == Position2.SB && !it.hasFolded && it.stackSize > 0
        }
        if (sbIdx >= 0) return sbIdx

        val positions = _tableType.value?.let { table ->
            Position2.positionsFor(table)
        } ?: emptyList()
        // If the table has no small blind, the search starts from slot 1.
        val sbPositionIdx = positions.indexOf(Position2.SB).let { if (it < 0) 0 else it }

        var steps = 0
        // Example: on six seats with SB at index 0 folded, seat 1 is checked, then seat 2 and so
        // on, wrapping past the end.
        var checkedSeat = (sbPositionIdx + 1) % seatsSnapshot.size
        while ((seatsSnapshot[checkedSeat].hasFolded || seatsSnapshot[checkedSeat].stackSize == 0) && steps < seatsSnapshot.size) {
            checkedSeat = (checkedSeat + 1) % seatsSnapshot.size
            steps++
        }
        return if (steps < seatsSnapshot.size) checkedSeat else null
    }

    fun canStreetEnd(): Boolean {
        val currentSeats = _seats.value
        // A street can end when at most one player is left, nobody still in has chips, or every
        // player with chips has acted and matched the highest bet.
        val activeSeats = currentSeats.withIndex().filter { !it.value.hasFolded }

        if (activeSeats.size <= 1) return true

        val activeWithChips = activeSeats.filter { it.value.stackSize > 0 }
        if (activeWithChips.isEmpty()) return true

        val maxBet = getMaxBet(currentSeats)

        // If only one player still in has chips, for instance when everyone else is all-in, that
        // player only needs to have matched the highest bet.
        if (activeWithChips.size == 1) {
            return activeWithChips[0].value.betSize == maxBet
        }

        // Every player with chips must be in the acted set. This is what keeps a round open after
        // a raise reopens it.
        if (!activeWithChips.all { it.index in _foldedSeats.value }) {
            return false
        }

        // All-in players count as matched even with a smaller bet.
        return activeSeats.all { it.value.betSize == maxBet || it.value.stackSize == 0 }
    }

    fun isCardUsed(card: String): Boolean {
        // Checks the hero cards, both card selectors, the board, and the non-hero cards shown at
        // showdown; a match in any of them means the card is taken.
        if (card in _heroCards.value) return true
        if (_boardCardSelection.value.values.contains(card)) return true
        if (card in _boardCards.value) return true
        if (_heroCardSelection.value.values.contains(card)) return true
        for (player in _playerSeats.value) {
            // The hero is skipped because the hero's cards were already checked in _heroCards.
            if (!player.isHero && player.cards.contains(card)) return true
        }
        if (_showdownCardSelection.value.values.contains(card)) return true
        return false
    }

    // Marks the last action as closing its street and stores the street's bets
    fun recordAction(streetBets: List<Int>) {
        val currentActions = _actions.value
        // With an empty log there is nothing to tag. Otherwise the last action is replaced by a
        // copy marked as closing its street, carrying streetBets.
        val lastAction = currentActions.lastOrNull() ?: return
        val updatedActions = currentActions.dropLast(1)
        _actions.value = updatedActions + lastAction.copy(
            isStreetTransition = true,
            previousBets = streetBets
        )
    }

    // Marks the seat as having acted in the current betting round
    fun foldSeat(playerIndex: Int) {
        // Set addition, so adding a seat that is already there changes nothing.
        _foldedSeats.value = _foldedSeats.value + playerIndex
    }

    fun advanceTurn() {
        // Nothing happens while no seat is to act.
        val currentSeatIndex = _currentSeat.value ?: return
        val seatsSnapshot = _seats.value

        // When the round can close, the hand goes to showdown if only one player remains. If at
        // most one still has chips, the remaining streets are run out. Otherwise the next street
        // starts.
        if (canStreetEnd()) {
            val activePlayers = seatsSnapshot.filter { !it.hasFolded }
            if (activePlayers.size <= 1) {
                moveToShowdown()
                return
            }
            val playersWithChips = activePlayers.filter { it.stackSize > 0 }
            if (playersWithChips.size <= 1) {
                advanceShowdownRound()
                return
            }
            advanceStreet()
            _foldedSeats.value = emptySet()
            // Only recomputed when advanceStreet left a seat to act, that is, when it is not
            // waiting for board cards.
            if (_currentSeat.value != null) _currentSeat.value = leastStreakSeat()
            return
        }

        // Walks forward from the seat after the current one, wrapping around. Example: on six
        // seats with the current seat 5 and seat 0 folded, seat 1 is tried next.
        var nextSeat = (currentSeatIndex + 1) % seatsSnapshot.size
        var steps = 0
        do {
            val seat = seatsSnapshot[nextSeat]
            // && binds tighter than ||, so this accepts a live seat with chips, or ends the search
            // once steps reaches the seat count.
            if (!seat.hasFolded && seat.stackSize != 0 || steps >= seatsSnapshot.size) {
                if (steps >= seatsSnapshot.size) {
                    val activePlayers = seatsSnapshot.filter { !it.hasFolded }
                    val playersWithChips = activePlayers.filter { it.stackSize > 0 }
                    if (playersWithChips.size <= 1 && activePlayers.size > 1) {
                        advanceShowdownRound()
                        return
                    }
                    advanceStreet()
                    _foldedSeats.value = emptySet()
                    _currentSeat.value = leastStreakSeat()
                    return
                }
                _currentSeat.value = nextSeat
                return
            }
            nextSeat = (nextSeat + 1) % seatsSnapshot.size
            steps++
        } while (nextSeat != currentSeatIndex)

        // Reached when the walk got back to the current seat without finding anyone else to act.
        if (canStreetEnd()) {
            val activePlayers = seatsSnapshot.filter { !it.hasFolded }
            val playersWithChips = activePlayers.filter { it.stackSize > 0 }
            if (playersWithChips.size <= 1 && activePlayers.size > 1) {
                advanceShowdownRound()
                return
            }
            advanceStreet()
            _foldedSeats.value = emptySet()
            _currentSeat.value = leastStreakSeat()
            return
        }
        // Nobody can act and the street cannot close, so the hand goes straight to showdown.
        moveToShowdown()
    }

    // Deals out the remaining streets when no more betting is possible
    fun advanceShowdownRound() {
        // Same street step as advanceStreet but with no betting. It calls itself street after
        // street until a street still needs board cards or the river has passed.
        settleBets()
        val betsBeforeStreet = _seats.value.map { it.betSize }
        clearSeatActions()
        recordAction(betsBeforeStreet)

        when (_street.value) {
            Street2.PREFLOP -> _street.value = Street2.FLOP
            Street2.FLOP -> _street.value = Street2.TURN
            Street2.TURN -> _street.value = Street2.RIVER
            Street2.RIVER -> {
                _street.value = Street2.SHOWDOWN
                moveToShowdown()
                return
            }
            Street2.SHOWDOWN -> {
                moveToShowdown()
                return
            }
        }

        // Stops the run-out to wait for board cards; entering them has to restart it.
        if (isStreetComplete(_street.value, _boardCards.value)) {
            _isAwaitingBoardCards.value = true
            _currentSeat.value = null
            return
        }
        advanceShowdownRound()
    }

    /**
     * Needs table type, stake, game type and hero position; without any one of them it emits the
     * error text and sends nothing.
     */
    fun submitHand() {
        val tt = _tableType.value
        val st = _stake.value
        val gt = _gameType.value
        val hp = _heroPosition.value

        if (tt == null || st == null || gt == null || hp == null) {
            showError(context.getString(R.string.WelroBexAddHand_ErrorInvalidData))
            return
        }

        // Each action becomes "street:position:action:amount" from the enum API values and the raw
        // amount.
        val allActions = _actions.value.map { a ->
            "${a.street.apiValue}:${a.position.apiValue}:${a.action.apiValue}:${a.amount}"
        }
        // Empty board slots are sent as empty strings, so the list always has five entries.
        val finalBoard = _boardCards.value.map { it ?: "" }

        val heroHandVal = _heroCards.value.filterNotNull()
        // Positions are sent in seat order, lining up with initialStacks.
        val seatPositions = _seats.value.map { seat -> seat.position.apiValue }

        // Cards shown at showdown, keyed by position
        val shownCardsMap = LinkedHashMap<String, List<String>>()
        // Only players with at least one card entered at showdown are included; an empty map is
        // sent as null.
        for (seat in _playerSeats.value) {
            val cards = seat.cards.filterNotNull()
            if (cards.isNotEmpty()) {
                shownCardsMap[seat.position.apiValue] = cards
            }
        }

        // The straddle is sent only when the stake's straddle is above zero.
        val includeStraddle = hasStraddle(st)
        val request = CreateWelroBexHandRequest(
            tt.apiValue,
            st.smallBlind,
            st.bigBlind,
            if (includeStraddle) st.straddle else null,
            gt.apiValue,
            hp.apiValue,
            heroHandVal,
            seatPositions,
            initialStacks,
            finalBoard,
            allActions,
            if (shownCardsMap.isEmpty()) null else shownCardsMap,
            _pot.value
        )

        _submitError.value = null
        // Both flags are set before the coroutine starts, so the UI sees the submit begin at once.
        _isSubmitting.value = true
        // isSubmitting is cleared in finally, so it resets even when the call throws. A failed
        // call sets submitError and a successful answer shows the success dialog.
        viewModelScope.launch {
            try {
                if (apiService.createWelroBexHand(request).isSuccessful) _showSuccessDialog.value = true
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the view model's scope stops the
                // coroutine instead of being shown as a submit error.
                throw e
            } catch (e: Exception) {
                _submitError.value = e.message ?: e.toString()
            } finally {
                _isSubmitting.value = false
            }
        }
    }

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    // Seats every position with its starting stack and posts the blinds
    fun rebuildSeats() {
        // Needs hero position, game type and stake, or it returns and leaves the seats as they
        // were; with no table type it builds an empty table.
        val hp = _heroPosition.value ?: return
        val gt = _gameType.value ?: return
        val st = _stake.value ?: return

        val positions = _tableType.value?.let { table ->
            Position2.positionsFor(table)
        } ?: emptyList()

        val bb = st.bigBlind
        val sb = st.smallBlind
        val straddle = st.straddle ?: 0
        val includeStraddle = hasStraddle(st)
        // Stacks are counted in big blinds. Example: a base stack of 100 with a big blind of 2
        // gives 200, so the small blind seat posting 1 starts at 199.
        val startingStack = gt.baseStack * bb

        val newSeats = positions.map { pos ->
            val isHero = pos == hp
            val cards = if (isHero) {
                // The hero seat gets the hero's two chosen cards; every other seat starts with two
                // empty slots.
                listOf(_heroCards.value[0], _heroCards.value[1])
            } else {
                listOf<String?>(null, null)
            }
            val stack: Int
            val betSize: Int

            when {
                pos == Position2.SB -> {
                    stack = startingStack - sb
                    betSize = sb
                }
                pos == Position2.BB -> {
                    stack = startingStack - bb
                    betSize = bb
                }
                // the third position posts the straddle when the stake has one
                pos.ordinal == 2 && includeStraddle && straddle > 0 -> {
                    stack = startingStack - straddle
                    betSize = straddle
                }
                else -> {
                    stack = startingStack
                    betSize = 0
                }
            }

            WelroBexPlayer(
                position = pos,
                isHero = isHero,
                cards = cards,
                stackSize = stack,
                betSize = betSize
            )
        }

        // The pot starts as the sum of the posted blinds and straddle.
        _pot.value = newSeats.sumOf { it.betSize }
        // The pot is set before the seats, and replayActions relies on this call resetting both
        // together.
        _seats.value = newSeats
    }

    companion object {
        /** MultiLambda 0's name (WelroBexState.maxPlayableAmount) for [getMaxBet]. */
        fun maxPlayableAmount(seats: List<WelroBexPlayer>) = getMaxBet(seats)

        @JvmStatic
        fun isHeadsUp(tableType: ChartModelHolder?): Boolean {
            // Only the HEADS_UP table type counts; null is not heads-up.
            return tableType == ChartModelHolder.HEADS_UP
        }

        @JvmStatic
        fun hasStraddle(stake: WelroBexStake?): Boolean {
            // A null stake or a missing straddle counts as zero.
            return (stake?.straddle ?: 0) > 0
        }

        // Board card slots dealt on the given street
        @JvmStatic
        fun getActiveSeatIndices(street: Street2): List<Int> {
            return when (street) {
                Street2.FLOP -> listOf(0, 1, 2)
                Street2.TURN -> listOf(3)
                Street2.RIVER -> listOf(4)
                else -> emptyList()
            }
        }

        // True while the board cards of the given street are not all entered
        fun isStreetComplete(street: Street2, board: List<String?>): Boolean {
            // A preflop or showdown street never waits for board cards, and a missing slot counts
            // as empty.
            return when (street) {
                Street2.PREFLOP -> false
                Street2.FLOP -> board.getOrNull(0) == null || board.getOrNull(1) == null || board.getOrNull(2) == null
                Street2.TURN -> board.getOrNull(3) == null
                Street2.RIVER -> board.getOrNull(4) == null
                Street2.SHOWDOWN -> false
            }
        }

        @JvmStatic
        fun getSeatAt(index: Int?, seats: List<WelroBexPlayer>): WelroBexPlayer? {
            if (index == null) return null
            // A null index or one past the end gives null instead of throwing.
            if (index >= seats.size) return null
            return seats[index]
        }

        @JvmStatic
        fun getMaxBet(seats: List<WelroBexPlayer>): Int {
            // An empty list gives 0; otherwise the largest betSize, folded seats included.
            var maxVal: Int? = null
            for (s in seats) {
                val value = s.betSize
                if (maxVal == null || maxVal < value) maxVal = value
            }
            return maxVal ?: 0
        }

        fun calculateRaiseExcess(betAmounts: List<Int>, foldedFlags: List<Boolean>): Int {
            // Sums what players still in have bet above the second-highest bet. Example: bets 100,
            // 40 and 40 with none folded give 60. Bets with no matching folded flag are left out.
            val sortedBets = betAmounts.sortedDescending()
            val callBet = if (sortedBets.size >= 2) sortedBets[1] else 0
            var raiseAmount = 0
            betAmounts.filterIndexed { idx, _ ->
                idx < foldedFlags.size && !foldedFlags[idx]
            }.forEach { bet ->
                if (bet > callBet) raiseAmount += bet - callBet
            }
            return raiseAmount
        }
    }

    // The names SetupCheckAction and UiLambda use for the same state
    val currentSeat get() = _currentSeat
    /**
     * Returns the same flow object, not a copy.
     */
    val stakeFlow get() = stake
    // WelroBexActionHandler (which calls this class by its readable name WelroBexViewModel)
    val isCardPickerOpen get() = _isCardPickerVisible
    val betAmountInput get() = _betAmountText
    // The stack editor's sheet (WelroBexActionHandler 26 opens it on the seat's stack, 23 saves, 6 and 22 close).
    val isBetDialogOpen get() = _isAmountDialogVisible
    // The discard alert of a hand in progress (WelroBexActionHandler 7 shows it, 1 and 10 hide it).
    val showDialog get() = _showDiscardDialog
    /**
     * The setup check that includes hero cards, not canSubmitHand.
     */
    val canSubmit get() = isSetupComplete

    // The recording screen (WelroBexComposables.Recorder) sets the hand up through these; WelroBexActionHandler (cases 8, 15,
    // 19, 21, 24, 27), MultiLambda 0 (which calls this class WelroBexState) and SetupCheckAction name this state so
    fun setTableType(value: ChartModelHolder) { _tableType.value = value }
    /**
     * Each setter replaces its flow's value; nothing here rebuilds the seats, so rebuildSeats has
     * to run afterwards.
     */
    fun setStake(value: WelroBexStake) { _stake.value = value }
    fun setGameType(value: GameType) { _gameType.value = value }
    fun setHeroPosition(value: Position2) { _heroPosition.value = value }
    /**
     * A copy is written so the flow emits. A slot outside 0 to 1 throws an index error.
     */
    fun setHeroCard(slot: Int, card: String?) { _heroCards.value = _heroCards.value.toMutableList().also { it[slot] = card } }
    /**
     * These four are standalone flows that nothing else in the class reads or writes.
     */
    val isReadyToRecord = MutableStateFlow(false)
    val isSeatPickerOpen = MutableStateFlow(false)
    val isRaiseDialogOpen = MutableStateFlow(false)
    val raiseAmountInput = MutableStateFlow("")
    // The bet sheet's (BetSheetContent 0) and the stack sheet's text fields, as StateUpdateHandler (another version's
    // callbacks, pointed at this view model) writes them: 11 / 12 the amount to bet or raise to, the default a stack.
    @JvmField val amountText = raiseAmountInput
    /**
     * The same object as _betAmountText and betAmountInput, so a write through any of the three is
     * seen by all.
     */
    @JvmField val stackText = _betAmountText
    /**
     * Another standalone flow that nothing else in the class touches.
     */
    val boardEditHistory = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Each of these getters returns the private mutable flow itself, so callers can write the view
     * model's state through them.
     */
    val isBoardEditorOpen get() = _isCardPickerVisible
    val pendingBoardEdits get() = _boardCardSelection
    val boardState get() = _boardCards
    val seatsState get() = _seats
    val potState get() = _pot
    val foldedSeats get() = _foldedSeats
    val handComplete get() = _isHandComplete
    val pendingAction get() = _isBetPending
    val completeState get() = _isAwaitingBoardCards
    val minStakeFlow get() = minRaiseAmount
    /** The most a seat can raise to: its stack and what it has in front of it (WelroBexActionHandler 21's bound). */
    val maxStakeFlow: StateFlow<Int> = combine(_currentSeat, seats) { index, seatList ->
        getSeatAt(index, seatList)?.let { it.stackSize + it.betSize } ?: 0
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    /** The seat to act, as WelroBexActionHandler 28 (the suggested raise) checks for one. */
    val selectedSeatFlow: StateFlow<WelroBexPlayer?> = combine(_currentSeat, seats) { index, seatList -> getSeatAt(index, seatList) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Gives the first seat to act on a new street, not simply the next seat in turn.
     */
    fun findNextActor() = leastStreakSeat()
    val selectedSeatIndex get() = _currentSeat
    val players get() = _seats
    /**
     * Returns the view model itself.
     */
    val availableActions get() = this
    val totalPot get() = _pot
    /**
     * Overload by parameter type: it only appends the action, while recordAction(List<Int>) tags
     * the last action as a street closer.
     */
    fun recordAction(action: WelroBexAction) = addAction(action)
    /**
     * Marks the seat as having acted in this round; it does not set hasFolded.
     */
    fun clearAction(seat: Int) = foldSeat(seat)
    /**
     * Runs the full advanceTurn step, which may move to the next seat, close the street or reach
     * showdown.
     */
    fun clearSelectedSeat() = advanceTurn()
}
