/*
 * Replays a saved poker hand step by step for the screen. load parses each action string, then
 * updateStateAt rebuilds seats, board and pot from the start up to the chosen index. The working
 * state (players, boardCards, runningPot) is reset by loadHandData and changed by the replay loop,
 * and it reaches the StateFlows only through publishState, so publishState has to run last.
 * Derived flows combine the action index, the action list and the hand result to give the street,
 * the seat acting, the matching scenario analysis and the navigation flags. When the result has a
 * final scenario, there is one extra step after the last action.
 */
package app.poker.ui2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.model.PokerAIAction
import app.session.model.PokerAIPlayer
import app.welvaro.Position
import app.welvaro.Street
import app.welvaro.TableSize
import app.welvaro.HandStrength
import app.welvaro.PlayerType
import app.welvaro.ActionType2
import app.database.PreferencesManager
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.PokerAIScenarioAnalysisResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class PokerAiViewModel(
    val context: Context,
    val apiService: ApiService,
    private val repository: PreferencesManager
) : ViewModel() {

    /**
     * The running playback job, kept here so cancelAnalysis can cancel it; it is read and written
     * through playbackJob.
     */
    private var analysisJob: Job? = null
    /**
     * The working pot, reset by loadHandData and changed during replay; the UI sees it only after
     * publishState copies it to potAmount.
     */
    private var runningPot = 0.0

    private val dialogVisible = MutableStateFlow(false)
    val dialogVisibleState: StateFlow<Boolean> = dialogVisible

    private val pendingResult = MutableStateFlow<PokerAIScenarioAnalysisResult?>(null)
    val pendingResultState: StateFlow<PokerAIScenarioAnalysisResult?> = pendingResult

    private val isBusy = MutableStateFlow(false)
    val isBusyState: StateFlow<Boolean> = isBusy

    private val errorState = MutableStateFlow<String?>(null)

    private val handResult = MutableStateFlow<PokerAIHandResult?>(null)
    val handResultState: StateFlow<PokerAIHandResult?> = handResult

    private val tablePlayers = MutableStateFlow<List<PokerAIPlayer>>(emptyList())
    val tablePlayersState: StateFlow<List<PokerAIPlayer>> = tablePlayers

    private val communityCards = MutableStateFlow<List<String?>>(List(5) { null })
    val communityCardsState: StateFlow<List<String?>> = communityCards

    private val potAmount = MutableStateFlow(0.0)
    val potAmountState: StateFlow<Double> = potAmount

    private val actionList = MutableStateFlow<List<PokerAIAction>>(emptyList())
    val actionListState: StateFlow<List<PokerAIAction>> = actionList

    /**
     * -1 is the start, where only the blinds are posted; 0 to actions.size - 1 point at actions;
     * actions.size is the final-scenario step when there is one.
     */
    private val actionIndex = MutableStateFlow(-1)
    val actionIndexState: StateFlow<Int> = actionIndex

    private val isRunning = MutableStateFlow(false)
    val isRunningState: StateFlow<Boolean> = isRunning

    private val inputText = MutableStateFlow("")
    val inputTextState: StateFlow<String> = inputText

    private val isOverlayVisible = MutableStateFlow(false)
    val isOverlayVisibleState: StateFlow<Boolean> = isOverlayVisible

    private val isSheetVisible = MutableStateFlow(false)
    val isSheetVisibleState: StateFlow<Boolean> = isSheetVisible

    private val selectedScenario = MutableStateFlow<PokerAIScenarioAnalysisResult?>(null)
    val selectedScenarioState: StateFlow<PokerAIScenarioAnalysisResult?> = selectedScenario

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    private val events: Flow<Any> = eventChannel.receiveAsFlow()

    private var currentHandKey: String = ""
    private val betMultiplier = 1.25
    /**
     * The working seat list, edited in place by updateStateAt and normalizeStacks and copied into
     * tablePlayers by publishState.
     */
    val players = arrayListOf<PokerAIPlayer>()
    /**
     * Five board slots, where null is a card not yet dealt; addBoardCards fills them by street.
     */
    private val boardCards = MutableList<String?>(5) { null }

    val isAnalysisAvailable: StateFlow<Boolean> = combine(handResult, actionList) { result, actions ->
        result != null && actions.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Past the last action, for example index 4 with 4 actions, it falls back to the last action's
     * street; index -1 or an empty list gives PREFLOP. handResult is combined only so that the
     * value recomputes when a hand loads.
     */
    val currentStreet: StateFlow<Street> = combine(actionIndex, actionList, handResult) { index, actions, _ ->
        actions.getOrNull(index)?.street
            ?: actions.lastOrNull()?.takeIf { index >= 0 }?.street
            ?: Street.PREFLOP
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Street.PREFLOP)

    /**
     * Finds the seat by position key, so the value is null at the start, at the final-scenario
     * step and when no seat matches.
     */
    val currentPlayer: StateFlow<PokerAIPlayer?> = combine(actionIndex, actionList, tablePlayers) { index, actions, seats ->
        actions.getOrNull(index)?.let { action -> seats.find { it.position.key == action.position.key } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val currentAnalysis: StateFlow<PokerAIScenarioAnalysisResult?> =
        combine(actionIndex, actionList, tablePlayers, handResult) { index, actions, _, result ->
            val action = actions.getOrNull(index)
            if (action != null) {
                // Analyses are keyed by the action's place in the list, so findAnalysisForAction
                // maps the action back to its index.
                findAnalysisForAction(result, actions, action)
            } else if (index == actions.size) {
                // One step past the last action shows the final scenario when the result has one.
                findFinalScenario(result, actions)
            } else {
                null
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val finalScenario: StateFlow<PokerAIScenarioAnalysisResult?> = combine(actionList, handResult) { actions, result ->
        findFinalScenario(result, actions)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * For example, 6 actions plus a final scenario give 7 steps.
     */
    val stepCount: StateFlow<Int> = combine(actionList, handResult) { actions, result ->
        actions.size + countFinalScenario(result, actions)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val hasSteps: StateFlow<Boolean> = combine(actionList, handResult) { actions, result ->
        result != null && actions.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The last reachable index is actions.size - 1 plus one when there is a final scenario, so
     * with 6 actions and a final scenario the end is index 6.
     */
    val isAtEnd: StateFlow<Boolean> = combine(actionIndex, actionList, handResult) { index, actions, result ->
        index >= actions.size - 1 + countFinalScenario(result, actions)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val canStepBack: StateFlow<Boolean> = actionIndex.map { it >= 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isAtStart: StateFlow<Boolean> = actionIndex.map { it < 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Starts as true, before any hand is combined in.
     */
    val canGoForward: StateFlow<Boolean> = combine(actionIndex, actionList, handResult) { index, actions, result ->
        index < actions.size - 1 + countFinalScenario(result, actions)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val hasFinalScenario: StateFlow<Boolean> = handResult.map { it?.hasFinalScenario == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Stays empty until a hand result is loaded, even if seats exist.
     */
    val remainingPlayers: StateFlow<List<PokerAIPlayer>> = combine(tablePlayers, handResult) { seats, result ->
        if (result == null) emptyList() else seats.filter { !it.hasFolded }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val hasStraddle: StateFlow<Boolean> = handResult.map { it?.hasStraddle == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    companion object {
        @JvmStatic
        fun clearDialog(viewModel: PokerAiViewModel) {
            // Clears the pending result along with hiding the dialog, so the next opening starts
            // empty.
            viewModel.dialogVisible.value = false
            viewModel.pendingResult.value = null
        }

        @JvmStatic
        fun findAnalysisForAction(
            result: PokerAIHandResult?,
            actions: List<PokerAIAction>,
            action: PokerAIAction
        ): PokerAIScenarioAnalysisResult? {
            result ?: return null
            val analyses = result.scenarioAnalyses ?: return null

            // Blinds and run-it-twice never get an analysis, even when one is stored at their
            // index.
            when (action.type) {
                ActionType2.SMALL_BLIND, ActionType2.BIG_BLIND, ActionType2.RUN_IT_TWICE -> return null
                else -> {}
            }

            // Compares ids rather than list positions; an action not in the list has no analysis.
            val actionIdx = actions.indexOfFirst { it.id == action.id }
            if (actionIdx < 0) return null
            return analyses.find { it.actionIndex == actionIdx }
        }

        @JvmStatic
        fun findFinalScenario(
            result: PokerAIHandResult?,
            actions: List<PokerAIAction>
        ): PokerAIScenarioAnalysisResult? {
            result ?: return null
            if (!result.hasFinalScenario) return null
            val analyses = result.scenarioAnalyses ?: return null
            // The final scenario is stored one past the last action index.
            val index = actions.size
            return analyses.find { it.actionIndex == index }
        }

        @JvmStatic
        fun countFinalScenario(
            result: PokerAIHandResult?,
            actions: List<PokerAIAction>
        ): Int {
            return if (findFinalScenario(result, actions) != null) 1 else 0
        }

        @JvmStatic
        fun openDialog(viewModel: PokerAiViewModel) {
            viewModel.pendingResult.value = null
            viewModel.dialogVisible.value = true
        }

        // MultiLambda 12's names for the final-scenario step after the actions and its count.
        @JvmStatic
        fun showdownStep(result: PokerAIHandResult?, actions: List<PokerAIAction>) = findFinalScenario(result, actions)

        @JvmStatic
        fun showdownStepCount(result: PokerAIHandResult?, actions: List<PokerAIAction>) = countFinalScenario(result, actions)
    }

    fun stepForward() {
        // Uses the same bound as canGoForward, so the index never moves beyond the final step.
        if (!canStepForward()) {
            return
        }
        actionIndex.value += 1
        // Rebuilds the whole table for the new index instead of applying a single action.
        updateStateAt(actionIndex.value)
    }

    fun canStepForward(): Boolean {
        val actions = actionList.value
        return actionIndex.value < actions.size - 1 + countFinalScenario(handResult.value, actions)
    }

    fun hideOverlays() {
        isOverlayVisible.value = false
        isSheetVisible.value = false
    }

    fun cancelAnalysis() {
        isRunning.value = false
        analysisJob?.cancel()
        analysisJob = null
    }

    /**
     * toList takes snapshots, so later in-place edits to players or boardCards do not change what
     * collectors already received.
     */
    fun publishState() {
        tablePlayers.value = players.toList()
        communityCards.value = boardCards.toList()
        potAmount.value = runningPot
    }

    /**
     * Each call resets through loadHandData and replays actions 0..index, so stepping back works
     * the same way as stepping forward. Index -1 shows only the posted blinds.
     */
    fun updateStateAt(index: Int) {
        loadHandData()

        if (index >= 0) {
            val actions = actionList.value
            // Clamps the index, so the final-scenario step (index == actions.size) replays every
            // action.
            val upTo = minOf(index, actions.size - 1)

            for (i in 0..upTo) {
                val action = actions[i]

                // On a street change, unmatched bets are refunded, bets are cleared into the pot
                // and the new street's cards are dealt.
                if (i > 0 && actions[i - 1].street != action.street) {
                    normalizeStacks()
                    players.indices.forEach { idx ->
                        players[idx] = players[idx].copy(betSize = 0.0)
                    }
                    addBoardCards(action.street)
                } else if (i == 0 && action.street != Street.PREFLOP) {
                    addBoardCards(action.street)
                }

                val playerIdx = players.indexOfFirst { it.position.key == action.position.key }
                // An action for a position with no seat changes nothing.
                if (playerIdx < 0) continue

                val player = players[playerIdx]
                val amount = action.amount

                // Blinds need nothing here because loadHandData already took them from the stacks.
                when (action.type) {
                    ActionType2.FOLD -> {
                        players[playerIdx] = player.copy(hasFolded = true)
                    }
                    ActionType2.CHECK -> {}
                    ActionType2.SMALL_BLIND -> {}
                    ActionType2.BIG_BLIND -> {}
                    ActionType2.STRADDLE -> {}
                    ActionType2.CALL,
                    ActionType2.OPEN_BET,
                    ActionType2.RAISE,
                    ActionType2.RE_RAISE,
                    ActionType2.ALL_IN, ActionType2.ALLIN_CALL, ActionType2.ALLIN_RAISE -> {
                        // For example, a stack of 100 with a bet of 1 that calls 2 becomes 98 with
                        // a bet of 3, and the pot grows by 2.
                        players[playerIdx] = player.copy(
                            stackSize = player.stackSize - amount,
                            betSize = player.betSize + amount
                        )
                        runningPot += amount
                    }
                    ActionType2.RUN_IT_TWICE -> {}
                }
            }

            // At or past the last action, unmatched bets are refunded unless a final scenario
            // follows, and every card the result's board holds is shown.
            if (index >= actions.size - 1) {
                val result = handResult.value
                if (result == null || !result.hasFinalScenario) {
                    normalizeStacks()
                }
                handResult.value?.let { current ->
                    val data = current.board
                    if (data.size >= 3) addBoardCards(Street.FLOP)
                    if (data.size >= 4) addBoardCards(Street.TURN)
                    if (data.size >= 5) addBoardCards(Street.RIVER)
                }
            }
        }

        publishState()
    }

    /**
     * Rebuilds the seats from the hand result with blinds posted and clears the board; with no
     * result it leaves the working state untouched.
     */
    fun loadHandData() {
        val data = handResult.value ?: return
        val usePot = data.hasStraddle
        val heroCards = data.heroCards
        // An unknown table size key falls back to six-handed positions.
        val tableSize = TableSize.fromKey(data.tableSize) ?: TableSize.SIX_HANDED
        val defaultPositions = tableSize.positions()

        val loadedPlayers = data.positions.mapIndexed { index, playerName ->
            val position = Position.fromKey(playerName) ?: defaultPositions.getOrNull(index) ?: Position.BTN
            val isMe = position.key == data.heroPosition
            val cards = if (isMe) {
                listOf(heroCards.getOrNull(0), heroCards.getOrNull(1))
            } else {
                // Other seats show only cards recorded in shownCards; any other seat gets two
                // nulls.
                data.shownCards?.get(playerName)?.let { listOf(it.getOrNull(0), it.getOrNull(1)) } ?: listOf(null, null)
            }
            var stack = data.stacks.getOrNull(index) ?: 0.0
            val tendency = data.playerTendencies?.find { it.position == position.key }
            val playerType = tendency?.let { PlayerType.entries.find { type -> type.key == it.playerType } ?: PlayerType.NORMAL } ?: PlayerType.NORMAL
            val strength = tendency?.let { HandStrength.entries.find { v -> v.key == it.strength } ?: HandStrength.NORMAL } ?: HandStrength.NORMAL

            // The first three seats post the small blind, the big blind and, if played, the straddle
            val posted = when (position.ordinal) {
                0 -> 0.5
                1 -> 1.0
                2 -> if (usePot) 2.0 else 0.0
                else -> 0.0
            }
            // For example, a stack of 100 at ordinal 1 becomes 99 with a bet of 1.
            stack -= posted

            PokerAIPlayer(
                position = position,
                isHero = isMe,
                cards = cards,
                stackSize = stack,
                betSize = posted,
                aggression = playerType,
                tightness = strength,
            )
        }

        players.clear()
        players.addAll(loadedPlayers)
        // Blinds of 0.5 and 1.0 make 1.5, or 3.5 with the straddle of 2.0.
        runningPot = (if (usePot) 2.0 else 0.0) + 1.5
        for (i in boardCards.indices) {
            boardCards[i] = null
        }
    }

    // Gives back the part of a bet that no other player matched
    fun normalizeStacks() {
        // For example, bets of 10, 4 and 0 give a second-highest bet of 4, so the bettor of 10
        // gets 6 back and the pot drops by 6. Equal top bets refund nothing, and a lone seat gets
        // its whole bet back. Folded seats are skipped.
        val bets = players.map { it.betSize }.sortedDescending()
        val secondBet = if (bets.size >= 2) bets[1] else 0.0
        for (i in players.indices) {
            val player = players[i]
            if (player.hasFolded) continue
            if (player.betSize > secondBet) {
                val excess = player.betSize - secondBet
                players[i] = player.copy(stackSize = player.stackSize + excess)
                runningPot -= excess
            }
        }
    }

    /**
     * Writes only the slots of the given street; an empty card string stays null, and a board too
     * short for the street leaves the slots as they are.
     */
    fun addBoardCards(street: Street) {
        val result = handResult.value ?: return
        val data = result.board
        when (street) {
            Street.FLOP -> {
                if (data.size >= 3) {
                    // The flop needs all three cards present; otherwise none are written.
                    boardCards[0] = data[0].takeIf { it.isNotEmpty() }
                    boardCards[1] = data[1].takeIf { it.isNotEmpty() }
                    boardCards[2] = data[2].takeIf { it.isNotEmpty() }
                }
            }
            Street.TURN -> {
                if (data.size >= 4) {
                    boardCards[3] = data[3].takeIf { it.isNotEmpty() }
                }
            }
            Street.RIVER -> {
                if (data.size >= 5) {
                    boardCards[4] = data[4].takeIf { it.isNotEmpty() }
                }
            }
            else -> {}
        }
    }

    // The names the hand-details screen and ActionCoroutine use for the same state
    val error get() = errorState
    val errors get() = errorState
    fun hideOverlay() = hideOverlays()

    // The hand-details screen (PokerAIHandDetailsScreen's load, HandDetailsSheet's setNotesText) and HandHistoryAction
    // (the replay buttons, the notes editor) and ActionCoroutine 15 (the notes saved)
    private val loaded = MutableStateFlow(false)
    /**
     * Becomes true once load finishes, including when load stops on a bad action.
     */
    val isLoaded: StateFlow<Boolean> = loaded
    val hand get() = handResult
    val actions get() = actionList
    val index get() = actionIndex
    val notesText get() = inputText
    val overlayVisible get() = isOverlayVisible
    val sheetVisible get() = isSheetVisible

    /**
     * Reads the saved hand [result] for the replay (its actions as street:position:type:amount) and shows the blinds
     * posted (index -1); an action that does not parse is an error.
     */
    fun load(result: PokerAIHandResult) {
        // The result and notes are set before parsing, so a bad action leaves them set while the
        // action list and index keep their earlier values.
        handResult.value = result
        currentHandKey = result.id
        inputText.value = result.notes
        val parsed = result.actions.map { text ->
            val parts = text.split(":")
            val street = Street.entries.firstOrNull { it.key == parts.getOrNull(0) }
            val position = parts.getOrNull(1)?.let { Position.fromKey(it) }
            val type = parts.getOrNull(2)?.let { ActionType2.findByKey(it) }
            val amount = parts.getOrNull(3)?.toDoubleOrNull()
            if (street == null || position == null || type == null || amount == null) {
                errorState.value = context.getString(com.zalnemex.pokerx.R.string.WelroBexAddHand_ErrorInvalidData)
                loaded.value = true
                // Returns from load itself, not just from the map lambda, so no action from this
                // hand is applied.
                return
            }
            // Passes the position key's index in result.positions as the first argument, which is
            // -1 when the key is missing.
            PokerAIAction(result.positions.indexOf(position.key), position, type, amount, street, false, ArrayList())
        }
        actionList.value = parsed
        actionIndex.value = -1
        // Starts the replay at -1, with blinds posted and no actions applied.
        updateStateAt(-1)
        loaded.value = true
    }

    fun setNotesText(text: String) { inputText.value = text }

    // The replay bar (HandDetailsKt.drawHandDetails) and its play button (MultiLambda 12, PlaybackJob) under their names:
    // the progress and play button show once the hand has steps, back / forward follow the index, reset hides at the
    // start and end at the end; playing is isRunning and the playback job analysisJob, which cancelAnalysis stops.
    val showWarning get() = hasSteps
    val showNext get() = canGoForward
    val showPrevious get() = canStepBack
    val isEnabled get() = isAtStart
    val showNextButton get() = isAtEnd
    val sink2 get() = stepCount
    // PlayerInfoRow's name for the street the replay shows.
    val scenarioState get() = currentStreet
    val isPlaying get() = isRunning
    /**
     * Backed by analysisJob, so pausePlayback cancels whatever job is set here.
     */
    var playbackJob: Job?
        get() = analysisJob
        set(value) { analysisJob = value }
    fun pausePlayback() = cancelAnalysis()
    /**
     * Resets the working seats, pot and board without publishing them; reconstructScenarios
     * publishes them.
     */
    fun clearAllActionMarkers() = loadHandData()
    fun reconstructScenarios() = publishState()
    /**
     * Rebuilds the table for the current index, for example after a new hand or notes are loaded.
     */
    fun updateCurrentStateMarker() = updateStateAt(actionIndex.value)
}
