/*
 * Keeps the whole state of one poker hand being entered and analysed as state flows: the table
 * set-up, the seats with their stacks and bets, the board, the action log, the showdown, the
 * notes, the rating and the streamed analyses. Derived flows built with combine and stateIn turn
 * that raw state into what the screen may show and which bets are legal. Betting moves through
 * addAction, markSeatActed and advanceTurn. advanceTurn either hands the turn to the next seat or
 * closes the street through advanceStreet or dealNextStreet, and stops whenever board cards are
 * still needed. replayActions undoes the last action by rebuilding every seat from the set-up and
 * replaying the rest of the log, and submitAnalysis packs the hand and its saved analyses into one
 * create request.
 */
package app.poker.ui2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.request.CreatePokerAIHandRequest
import com.zalnemex.pokerx.data.model.request.PokerAIActionAnalysisRequest
import com.zalnemex.pokerx.data.model.request.PokerAIActionRecommendRequest
import com.zalnemex.pokerx.data.model.request.PokerAIHeroDrawsRequest
import com.zalnemex.pokerx.data.model.request.PokerAIHeroStrengthRequest
import com.zalnemex.pokerx.data.model.request.PokerAIMetadataRequest
import com.zalnemex.pokerx.data.model.request.PokerAIPotMetricsRequest
import com.zalnemex.pokerx.data.model.request.PokerAIScenarioAnalysisRequest
import com.zalnemex.pokerx.data.model.request.PokerAIVillainTendencyRequest
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandRatingRequest
import com.zalnemex.pokerx.data.network.ApiService
import app.ui.NumberUtils
import app.session.model.PokerAIAction
import app.session.model.PokerAIPlayer
import app.session.model.PokerAIStreamResult
import app.welvaro.Aggression
import app.welvaro.BlindLevel
import app.welvaro.GameType3
import app.welvaro.PlayStyle
import app.welvaro.Position
import app.welvaro.Street
import app.welvaro.ActionType2
import app.welvaro.TableSize
import app.welvaro.TournamentStage
import app.api.ApiClient
import app.core.SubscriptionManager
import app.stream.StreamParseState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.LinkedHashMap

class PokerAIAnalysisViewModel(
    val context: Context,
    val apiService: ApiService,
    private val navigationFlow: ApiClient,
    val firebaseHandler: SubscriptionManager,
    private val json: Json
) : ViewModel() {

    /**
     * A plain flag, not a flow. It blocks a second submitAnalysis while one request is still
     * running; it is set before the request is launched and cleared in that request's finally
     * block.
     */
    private var isSubmittingHand = false
    /**
     * The action count the current analysis belongs to. saveCurrentAnalysis stores the analysis
     * under this key, and refreshActionPermissions compares it with the current size of the action
     * log.
     */
    var pendingHandIndex: Int? = null
    /**
     * Cancelled in onCleared, so an analysis that is still running stops when the view model goes
     * away.
     */
    var analysisJob: Job? = null

    private val _isSubmitting = MutableStateFlow(false)
    val isSubmittingView: StateFlow<Boolean> = _isSubmitting

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessageView: StateFlow<String?> = _errorMessage

    /**
     * receiveAsFlow hands each message to one collector once, so an error is not shown again later
     * the way a StateFlow's last value would be.
     */
    private val messageChannel = Channel<String>(Channel.BUFFERED)
    val messages = messageChannel.receiveAsFlow()

    private val _gameFormat = MutableStateFlow(GameType3.CASH)
    val gameFormat: StateFlow<GameType3> = _gameFormat

    private val _tournamentStage = MutableStateFlow<TournamentStage?>(null)
    val tournamentStage: StateFlow<TournamentStage?> = _tournamentStage

    private val _tableSize = MutableStateFlow<TableSize?>(null)
    val tableSize: StateFlow<TableSize?> = _tableSize

    private val _straddlePosted = MutableStateFlow(false)
    val straddlePosted: StateFlow<Boolean> = _straddlePosted

    private val _blindLevel = MutableStateFlow<BlindLevel?>(null)
    /**
     * Exposed as a MutableStateFlow rather than a StateFlow, so callers can write the blind level
     * directly.
     */
    val blindLevel: MutableStateFlow<BlindLevel?> = _blindLevel

    private val _heroPosition = MutableStateFlow<Position?>(null)
    val heroPosition: StateFlow<Position?> = _heroPosition

    /**
     * Two hole-card slots that stay null until chosen; isSetupComplete needs both filled, and
     * buildPlayerStates copies them into the hero's seat.
     */
    private val _heroCards = MutableStateFlow<List<String?>>(listOf(null, null))
    val heroCards: StateFlow<List<String?>> = _heroCards

    private val _isSetupExpanded = MutableStateFlow(false)
    val isSetupExpanded: StateFlow<Boolean> = _isSetupExpanded

    private val _cardSelections = MutableStateFlow<Map<Int, String>>(emptyMap())
    val cardSelections: StateFlow<Map<Int, String>> = _cardSelections

    private val _heroCardOptions = MutableStateFlow<List<String>>(emptyList())
    val heroCardOptions: StateFlow<List<String>> = _heroCardOptions

    private val isRequestInFlightFlow = MutableStateFlow(false)
    val isRequestInFlight: StateFlow<Boolean> = isRequestInFlightFlow

    /**
     * Read by submitAnalysis and saveHandRating; both show the invalid hand id message and send
     * nothing while it is null.
     */
    val handIdFlow = MutableStateFlow<String?>(null)

    private val _isHandStarted = MutableStateFlow(false)
    val isHandStarted: MutableStateFlow<Boolean> = _isHandStarted

    private val _isHandComplete = MutableStateFlow(false)
    val isHandComplete: StateFlow<Boolean> = _isHandComplete

    /**
     * players below is the same object under another name, so a write through either name reaches
     * every collector of both.
     */
    val playersFlow: MutableStateFlow<List<PokerAIPlayer>> = MutableStateFlow(emptyList())
    val players: MutableStateFlow<List<PokerAIPlayer>> = playersFlow

    /**
     * Five slots: 0 to 2 for the flop, 3 for the turn and 4 for the river, matching
     * boardIndicesFor.
     */
    val boardCardsFlow: MutableStateFlow<List<String?>> = MutableStateFlow(List(5) { null })
    val boardCards: StateFlow<List<String?>> = boardCardsFlow

    /**
     * The chips in the middle: the blinds and straddle set by buildPlayerStates, plus every amount
     * replayActions puts in, minus whatever settleBets returns; submitAnalysis sends it as the pot
     * size.
     */
    private val stackTotalFlow = MutableStateFlow(0.0)
    val stackTotal: StateFlow<Double> = stackTotalFlow

    val streetFlow = MutableStateFlow(Street.PREFLOP)
    val street: StateFlow<Street> = streetFlow

    /**
     * An index into players for the seat to act. It is null when nobody can act, for example while
     * board cards are missing, at showdown or after the hand ends.
     */
    val activeSeatFlow = MutableStateFlow<Int?>(null)

    val actionsFlow: MutableStateFlow<List<PokerAIAction>> = MutableStateFlow(emptyList())
    val actions: StateFlow<List<PokerAIAction>> = actionsFlow

    private val _needsBoardCards = MutableStateFlow(false)
    val needsBoardCards: StateFlow<Boolean> = _needsBoardCards

    private val _isBoardPickerVisible = MutableStateFlow(false)
    val isBoardPickerVisible: StateFlow<Boolean> = _isBoardPickerVisible

    private val _boardCardSelections = MutableStateFlow<Map<Int, String>>(emptyMap())
    val boardCardSelections: StateFlow<Map<Int, String>> = _boardCardSelections

    private val _boardCardOptions = MutableStateFlow<List<String>>(emptyList())
    val boardCardOptions: StateFlow<List<String>> = _boardCardOptions

    private val _isShowdown = MutableStateFlow(false)
    val isShowdown: StateFlow<Boolean> = _isShowdown

    private val _isShowdownPickerVisible = MutableStateFlow(false)
    val isShowdownPickerVisible: StateFlow<Boolean> = _isShowdownPickerVisible

    private val _showdownCardSelections = MutableStateFlow<Map<Int, String>>(emptyMap())
    val showdownCardSelections: StateFlow<Map<Int, String>> = _showdownCardSelections

    private val _showdownPlayers = MutableStateFlow<List<PokerAIPlayer>>(emptyList())
    val showdownPlayers: StateFlow<List<PokerAIPlayer>> = _showdownPlayers

    private val selectedShowdownCard = MutableStateFlow<String?>(null)

    private val _showdownCardOptions = MutableStateFlow<List<String>>(emptyList())
    val showdownCardOptions: StateFlow<List<String>> = _showdownCardOptions

    private val _isNotesVisible = MutableStateFlow(false)
    val isNotesVisible: StateFlow<Boolean> = _isNotesVisible

    private val _handTitle = MutableStateFlow("")
    val handTitle: StateFlow<String> = _handTitle

    private val _handNotes = MutableStateFlow("")
    val handNotes: StateFlow<String> = _handNotes

    private val _isDeleteDialogVisible = MutableStateFlow(false)
    val isDeleteDialogVisible: StateFlow<Boolean> = _isDeleteDialogVisible

    private val _isShareDialogVisible = MutableStateFlow(false)
    val isShareDialogVisible: StateFlow<Boolean> = _isShareDialogVisible

    private val _pendingCard = MutableStateFlow<String?>(null)
    val pendingCard: StateFlow<String?> = _pendingCard

    private val _isRatingDialogVisible = MutableStateFlow(false)
    val isRatingDialogVisible: StateFlow<Boolean> = _isRatingDialogVisible

    val ratingFlow = MutableStateFlow(0)
    val rating: StateFlow<Int> = ratingFlow

    private val _ratingNotes = MutableStateFlow("")
    val ratingNotes: StateFlow<String> = _ratingNotes

    private val _savedRating = MutableStateFlow(0)
    val savedRating: StateFlow<Int> = _savedRating

    /**
     * The value the profile editor's expanded flag goes back to whenever a different seat becomes
     * active preflop.
     */
    private val profileEditorDefault = MutableStateFlow(true)

    private val _isProfileEditorExpanded = MutableStateFlow(false)
    val isProfileEditorExpanded: StateFlow<Boolean> = _isProfileEditorExpanded

    private val _stackInput = MutableStateFlow("")
    val stackInput: StateFlow<String> = _stackInput

    private val _playStyleInput = MutableStateFlow(PlayStyle.NORMAL)
    val playStyleInput: StateFlow<PlayStyle> = _playStyleInput

    private val _aggressionInput = MutableStateFlow(Aggression.NORMAL)
    val aggressionInput: StateFlow<Aggression> = _aggressionInput

    /**
     * These three keep the profile values as updateRecommendation loaded them, so
     * hasProfileChanges can tell whether the user edited anything.
     */
    private val originalStackInput = MutableStateFlow("")
    private val originalPlayStyle = MutableStateFlow(PlayStyle.NORMAL)
    private val originalAggression = MutableStateFlow(Aggression.NORMAL)

    private val _isAnalysisVisible = MutableStateFlow(false)
    val isAnalysisVisible: StateFlow<Boolean> = _isAnalysisVisible

    private val _isAnalysisEditing = MutableStateFlow(false)
    val isAnalysisEditing: StateFlow<Boolean> = _isAnalysisEditing

    private val _isAnalysisAvailable = MutableStateFlow(false)
    val isAnalysisAvailable: StateFlow<Boolean> = _isAnalysisAvailable

    private val _isAnalysisExpanded = MutableStateFlow(false)
    val isAnalysisExpanded: StateFlow<Boolean> = _isAnalysisExpanded

    /**
     * Set when replayActions finds a saved analysis for the hero's decision; while set,
     * showAnalyzeButton stays hidden.
     */
    private val hasStoredAnalysis = MutableStateFlow(false)

    private val _currentAnalysis = MutableStateFlow<PokerAIStreamResult?>(null)
    val currentAnalysis: StateFlow<PokerAIStreamResult?> = _currentAnalysis

    /**
     * Seats that have acted since the street began or since the last raise. isShowdownRequired
     * treats a round as closed only once every active seat with chips is in this set.
     */
    val markedSeatsFlow = MutableStateFlow<Set<Int>>(emptySet())

    /**
     * Starting stack per seat, in the same order as players. replayActions restores it before
     * replaying, and submitAnalysis sends it.
     */
    var initialStacks: List<Double> = emptyList()

    /**
     * Analyses keyed by the size of the action log at the hero's decision, which is the index the
     * hero's next action will take. hasAnalysisForCurrentAction checks the key actions.size.
     */
    private val scenariosByIndexFlow = MutableStateFlow<Map<Int, PokerAIStreamResult>>(emptyMap())

    val streamState = StreamParseState()

    val positions: StateFlow<List<Position>> = tableSize
        .map { size -> size?.positions() ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Both hole cards, the table size, the blinds and the hero position are required. A tournament
     * also needs a stage: a tournament with no stage stays incomplete even when everything else is
     * set.
     */
    val isSetupComplete: StateFlow<Boolean> = combine(
        combine(tableSize, blindLevel, heroPosition, heroCards) { size, blinds, hero, cards ->
            size != null && blinds != null && hero != null && cards.all { it != null }
        },
        gameFormat,
        tournamentStage
    ) { ready, format, stage ->
        ready && (format != GameType3.TOURNAMENT || stage != null)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Locks the set-up once any set-up field holds a value and the hand has started or finished;
     * an empty set-up never locks.
     */
    val isSetupLocked: StateFlow<Boolean> = combine(
        combine(tableSize, blindLevel, heroPosition, heroCards, tournamentStage) { size, blinds, hero, cards, stage ->
            size != null || blinds != null || hero != null || cards.any { it != null } || stage != null
        },
        isHandStarted,
        isHandComplete
    ) { hasSetup, started, complete ->
        hasSetup && (started || complete)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val hasAnalyses: StateFlow<Boolean> = scenariosByIndexFlow
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isHeadsUp: StateFlow<Boolean> = tableSize
        .map { it == TableSize.HEADS_UP }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * getPlayerAt gives null for a null seat or one past the end, so activePlayer, isHeroTurn and
     * the bet flows below fall back to their defaults.
     */
    val activePlayer: StateFlow<PokerAIPlayer?> = combine(activeSeatFlow, players) { seat, list ->
        getPlayerAt(seat, list)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val isHeroTurn: StateFlow<Boolean> = activePlayer
        .map { it?.isHero == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Straddles are offered only in cash games, and not heads-up; a null table size still allows
     * them.
     */
    val canPostStraddle: StateFlow<Boolean> = combine(gameFormat, tableSize) { format, size ->
        format == GameType3.CASH && size != TableSize.HEADS_UP
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val currentMaxBet: StateFlow<Double> = players
        .map { list -> maxBet(list) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    /**
     * The gap to the highest bet. For example, a highest bet of 3 with the player at 1 needs 2;
     * with no active seat it is 0.
     */
    val amountToCall: StateFlow<Double> = combine(activeSeatFlow, players) { seat, list ->
        val player = getPlayerAt(seat, list)
        if (player == null) 0.0 else maxBet(list) - player.betSize
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    /**
     * canCheck and canCall are exact opposites for a seat: a bet at or above the maximum can
     * check, and a bet below it can call.
     */
    val canCheck: StateFlow<Boolean> = combine(activeSeatFlow, players) { seat, list ->
        val player = getPlayerAt(seat, list)
        player != null && player.betSize >= maxBet(list)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val canCall: StateFlow<Boolean> = combine(activeSeatFlow, players) { seat, list ->
        val player = getPlayerAt(seat, list)
        player != null && maxBet(list) > player.betSize
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Raising needs more chips than the call costs. A stack of 2 facing 2 to call cannot raise,
     * while a stack of 2.5 can.
     */
    val canRaise: StateFlow<Boolean> = combine(activeSeatFlow, players) { seat, list ->
        val player = getPlayerAt(seat, list)
        player != null && player.stackSize > maxBet(list) - player.betSize
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Works in big-blind units, counting a preflop straddle as 2. The minimum is the highest bet
     * plus the larger of that unit and the amount of the last action on this street with a
     * positive amount. With a highest bet of 4 and a last amount of 3 it gives 7; preflop with no
     * straddle and no such action it gives 1 + 1 = 2.
     */
    val minRaiseAmount: StateFlow<Double> = combine(
        activeSeatFlow, players, street, actions, straddlePosted
    ) { seat, list, currentStreet, actionList, straddle ->
        val player = getPlayerAt(seat, list)
        if (player == null) {
            0.0
        } else {
            val bigBlind = if (currentStreet == Street.PREFLOP && straddle) 2.0 else 1.0
            val lastRaise = actionList.lastOrNull { it.street == currentStreet && it.amount > 0.0 }?.amount ?: bigBlind
            maxBet(list) + maxOf(lastRaise, bigBlind)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    /**
     * The largest total bet the seat can reach: its stack plus what it already has in front of it,
     * which is its all-in total.
     */
    val maxRaiseAmount: StateFlow<Double> = combine(activeSeatFlow, players) { seat, list ->
        val player = getPlayerAt(seat, list)
        if (player == null) 0.0 else player.stackSize + player.betSize
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    /**
     * True only on the hero's turn when an analysis is stored under the current action count.
     */
    val hasAnalysisForCurrentAction: StateFlow<Boolean> = combine(
        actions, isHeroTurn, scenariosByIndexFlow
    ) { actionList, heroTurn, analyses ->
        heroTurn && analyses.containsKey(actionList.size)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The button needs a hand in play that is not finished, not waiting for board cards and not at
     * showdown, plus the hero's turn and a closed analysis panel with no stored analysis.
     */
    val showAnalyzeButton: StateFlow<Boolean> = combine(
        combine(isHandStarted, isHandComplete, needsBoardCards, isShowdown) { started, complete, needsBoard, showdown ->
            started && !complete && !needsBoard && !showdown
        },
        isHeroTurn,
        combine(isAnalysisVisible, isAnalysisEditing, hasStoredAnalysis) { visible, editing, stored ->
            visible || editing || stored
        }
    ) { inPlay, heroTurn, panelOpen ->
        inPlay && heroTurn && !panelOpen
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The villain profile editor is offered only preflop, during live play, while a non-hero seat
     * is to act.
     */
    val showProfileEditor: StateFlow<Boolean> = combine(
        combine(isHandStarted, isHandComplete, needsBoardCards, isShowdown) { started, complete, needsBoard, showdown ->
            started && !complete && !needsBoard && !showdown
        },
        street,
        combine(activeSeatFlow, players) { seat, list ->
            getPlayerAt(seat, list)?.let { !it.isHero } == true
        }
    ) { inPlay, currentStreet, villainActive ->
        inPlay && currentStreet == Street.PREFLOP && villainActive
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isProfileEditorOpen: StateFlow<Boolean> = combine(showProfileEditor, isProfileEditorExpanded) { shown, expanded ->
        shown && expanded
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Compares the values as a Triple, so the stack is compared as text: "10" and "10.0" count as
     * a change.
     */
    val hasProfileChanges: StateFlow<Boolean> = combine(
        combine(stackInput, playStyleInput, aggressionInput) { stack, style, aggression ->
            Triple(stack, style, aggression)
        },
        combine(originalStackInput, originalPlayStyle, originalAggression) { stack, style, aggression ->
            Triple(stack, style, aggression)
        }
    ) { edited, original ->
        edited != original
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The board slots the current street adds; preflop and showdown add none.
     */
    val boardSlots: StateFlow<List<Int>> = street
        .map { boardIndicesFor(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Stops any running analysis and closes the client kept in navigationFlow when the view model
     * is destroyed.
     */
    override fun onCleared() {
        analysisJob?.cancel()
        navigationFlow.close()
    }

    /**
     * Updates optimistically. The saved rating changes and the dialog closes before the request is
     * sent, and a failed request puts the previous rating back. Notes that are blank after
     * trimming are sent as null.
     */
    fun saveHandRating() {
        val handId = handIdFlow.value
        if (handId == null) {
            showError(context.getString(R.string.PokerAIAnalyzeHand_ErrorInvalidHandID))
            return
        }
        val previousRating = _savedRating.value
        _savedRating.value = ratingFlow.value
        _isRatingDialogVisible.value = false

        val notes = _ratingNotes.value.trim()
        val rating = ratingFlow.value

        val request = UpdatePokerAIHandRatingRequest(rating = rating, notes = notes.takeIf { it.isNotEmpty() })

        viewModelScope.launch {
            try {
                apiService.updatePokerAIHandRating(handId, request)
            } catch (e: Exception) {
                _savedRating.value = previousRating
            }
        }
    }

    /**
     * Only preflop, and only when the seat really changes, the profile editor's expansion is reset
     * and the new seat's profile is loaded. Setting null does nothing more, because
     * updateRecommendation returns early without a seat.
     */
    fun setActiveSeat(index: Int?) {
        val prevSeat = activeSeatFlow.value
        activeSeatFlow.value = index
        if (streetFlow.value == Street.PREFLOP && index != prevSeat) {
            _isProfileEditorExpanded.value = profileEditorDefault.value
            updateRecommendation()
        }
    }

    /**
     * Writes the in-flight flag that isRequestInFlight exposes.
     */
    fun setDialogVisible(visible: Boolean) {
        isRequestInFlightFlow.value = visible
    }

    /**
     * Builds one player for each table position, in the order of positions(), so a seat index is
     * also a position index. It returns without any change until both the hero position and the
     * blinds are set. Blinds are posted in big-blind units: the small blind 0.5 and the big blind
     * 1.0. Every stack starts at blinds.bigBlind before its post is taken off.
     */
    fun buildPlayerStates() {
        val heroPos = _heroPosition.value ?: return
        val blinds = _blindLevel.value ?: return
        val tableSize = _tableSize.value
        val positions = tableSize?.positions() ?: emptyList()

        val startingStack = blinds.bigBlind
        // With a straddle, six-handed, the posts are 0.5 + 1.0 + 2.0, so the pot starts at 3.5.
        val straddleSize = if (_straddlePosted.value) 2.0 else 0.0

        val players = ArrayList<PokerAIPlayer>()
        var betTotal = 0.0

        for (pos in positions) {
            val isHero = (pos == heroPos)
            val cards = if (isHero)
                listOf(_heroCards.value[0], _heroCards.value[1])
            else
                listOf<String?>(null, null)

            val betSize: Double
            val stackSize: Double
            when (pos) {
                Position.SB -> {
                    betSize = 0.5
                    betTotal += betSize
                    stackSize = startingStack - betSize
                }
                Position.BB -> {
                    betSize = 1.0
                    betTotal += betSize
                    stackSize = startingStack - betSize
                }
                else -> {
                    // The seat after the big blind posts the straddle when enabled
                    if (pos.ordinal == 2 && _straddlePosted.value) {
                        betTotal += straddleSize
                        stackSize = startingStack - straddleSize
                        betSize = straddleSize
                    } else {
                        stackSize = startingStack
                        betSize = 0.0
                    }
                }
            }

            players.add(PokerAIPlayer(
                position = pos,
                isHero = isHero,
                cards = cards,
                stackSize = stackSize,
                betSize = betSize
            ))
        }

        // Replaces the pot with just this hand's posts, so anything left from an earlier hand is
        // dropped.
        stackTotalFlow.value = betTotal
        playersFlow.value = players
    }

    fun showError(message: String) {
        messageChannel.trySend(message)
    }

    // Returns the part of a bet that nobody else matched back to its owner's stack.
    fun settleBets() {
        val secondHighest = playersFlow.value.map { it.betSize }.sortedDescending().let {
            if (it.size >= 2) it[1] else 0.0
        }
        val players = playersFlow.value.toMutableList()
        for (i in players.indices) {
            val p = players[i]
            if (!p.hasFolded && p.betSize > secondHighest) {
                val excess = p.betSize - secondHighest
                players[i] = p.copy(stackSize = p.stackSize + excess)
                stackTotalFlow.value = stackTotalFlow.value - excess
            }
        }
        playersFlow.value = players
    }

    /**
     * Undoes the last action. It is removed from the log, the seats are rebuilt from the set-up
     * with initialStacks, and every remaining action is applied again. The board and the active
     * seat are then restored to match. An empty log returns at once with no change.
     */
    fun replayActions() {
        val lastAction = actionsFlow.value.lastOrNull() ?: return
        // Kept so the board cards of the streets that are reached again can be put back after the
        // board is cleared.
        val savedBoard = boardCardsFlow.value
        actionsFlow.value = actionsFlow.value.dropLast(1)
        _isHandComplete.value = false
        _isShowdown.value = false
        _showdownPlayers.value = emptyList()
        _needsBoardCards.value = false
        buildPlayerStates()

        val ps = playersFlow.value.toMutableList()
        // Each restored stack has the seat's posted blind or straddle taken off again, so a stack
        // of 100 with the big blind posted becomes 99.
        for ((i, stack) in initialStacks.withIndex()) {
            if (i < ps.size) ps[i] = ps[i].copy(stackSize = stack - ps[i].betSize)
        }
        playersFlow.value = ps
        boardCardsFlow.value = List(5) { null }
        var currentStreet = Street.PREFLOP
        streetFlow.value = currentStreet
        markedSeatsFlow.value = emptySet()

        val remainingActions = actionsFlow.value
        if (remainingActions.isNotEmpty()) {
            for (action in remainingActions) {
                val seat = action.seatIndex
                val amount = action.amount
                // A change of street in the log settles and clears the bets and the acted marks
                // before the action is applied, just as live play does.
                if (action.street != currentStreet) {
                    settleBets()
                    resetBets()
                    markedSeatsFlow.value = emptySet()
                    streetFlow.value = action.street
                    currentStreet = action.street
                }
                // A seat outside the list changes no chips but is still marked as acted below.
                if (seat >= 0 && seat < playersFlow.value.size) {
                    // Ordinal 3 only sets the fold flag, and ordinals 5 to 9 move the amount from
                    // the stack to the bet and add it to the pot; the others change no chips.
                    when (action.type.ordinal) {
                        0, 1, 2, 4 -> Unit
                        3 -> {
                            val list = playersFlow.value.toMutableList()
                            if (seat >= 0 && seat < list.size) {
                                list[seat] = list[seat].copy(hasFolded = true)
                                playersFlow.value = list
                            }
                        }
                        5, 6, 7, 8, 9 -> {
                            val list = playersFlow.value.toMutableList()
                            if (seat >= 0 && seat < list.size) {
                                val p = list[seat]
                                list[seat] = p.copy(stackSize = p.stackSize - amount, betSize = p.betSize + amount)
                                playersFlow.value = list
                            }
                            stackTotalFlow.value = stackTotalFlow.value + amount
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                markSeatActed(seat)
                if (action.type == ActionType2.RAISE || action.type == ActionType2.ALLIN_RAISE) {
                    // A raise reopens the action for every other player still in the hand
                    val marked = markedSeatsFlow.value.toMutableSet()
                    playersFlow.value.forEachIndexed { i, p ->
                        if (i != seat && !p.hasFolded) marked.remove(i)
                    }
                    markedSeatsFlow.value = marked
                }
            }
            // recordLastAction flags the action that closed a street, so a log ending on such an
            // action moves one street further.
            val last = remainingActions.lastOrNull()
            if (last != null && last.isStreetTransition) {
                settleBets()
                resetBets()
                markedSeatsFlow.value = emptySet()
                streetFlow.value = when (streetFlow.value) {
                    Street.PREFLOP -> Street.FLOP
                    Street.FLOP -> Street.TURN
                    Street.TURN -> Street.RIVER
                    Street.RIVER -> Street.SHOWDOWN
                    Street.SHOWDOWN -> Street.SHOWDOWN
                }
            }
        }

        // Only the cards of the streets reached are restored. For example, after an undo back to
        // the flop, slots 0 to 2 come back and the turn and river slots stay empty.
        val board = boardCardsFlow.value.toMutableList()
        when (streetFlow.value) {
            Street.PREFLOP -> Unit
            Street.FLOP -> if (savedBoard.size >= 3) {
                for (i in 0 until 3) board[i] = savedBoard[i]
            }
            Street.TURN -> if (savedBoard.size >= 4) {
                for (i in 0 until 4) board[i] = savedBoard[i]
            }
            Street.RIVER, Street.SHOWDOWN -> if (savedBoard.size >= 5) {
                for (i in 0 until 5) board[i] = savedBoard[i]
            }
        }
        boardCardsFlow.value = board

        // The seat that took the undone action is made active again so it can act anew; preflop
        // this also reloads its profile.
        val seat = lastAction.seatIndex
        setActiveSeat(seat)
        val player = playersFlow.value.getOrNull(seat)
        if (player != null && player.isHero) {
            // After the drop the log's size equals the undone action's index, which is the key its
            // analysis was stored under.
            val analysis = scenariosByIndexFlow.value[actionsFlow.value.size]
            if (analysis != null) {
                _currentAnalysis.value = analysis
                _isAnalysisAvailable.value = true
                hasStoredAnalysis.value = true
                return
            }
            hasStoredAnalysis.value = false
            return
        }
        _isAnalysisAvailable.value = false
    }

    /**
     * Works on the showdown list, not on players; an index outside that list is ignored.
     */
    fun updatePlayerAt(index: Int, transform: (PokerAIPlayer) -> PokerAIPlayer) {
        val list = _showdownPlayers.value.toMutableList()
        if (index >= 0 && index < list.size) {
            list[index] = transform(list[index])
            _showdownPlayers.value = list
        }
    }

    /**
     * Bets are read after settleBets, so any unmatched part is already back in the stack when they
     * are recorded on the last action. The river leads to showdown and finishWithoutShowdown. On
     * other streets, a board missing cards stops play with no active seat; otherwise the first
     * seat to act is chosen.
     */
    fun advanceStreet() {
        settleBets()
        val bets = playersFlow.value.mapTo(ArrayList()) { it.betSize }
        resetBets()
        recordLastAction(bets)
        when (streetFlow.value) {
            Street.PREFLOP ->
                streetFlow.value = Street.FLOP

            Street.FLOP ->
                streetFlow.value = Street.TURN

            Street.TURN ->
                streetFlow.value = Street.RIVER

            Street.RIVER -> {
                streetFlow.value = Street.SHOWDOWN
                finishWithoutShowdown()
                return
            }

            Street.SHOWDOWN -> {
                finishWithoutShowdown()
                return
            }
        }
        if (isBoardMissing(streetFlow.value, boardCardsFlow.value)) {
            _needsBoardCards.value = true
            setActiveSeat(null)
            return
        }
        setActiveSeat(nextActiveSeatIndex())
    }

    /**
     * Builds a new list, so the StateFlow sees a different value and emits it.
     */
    fun addAction(action: PokerAIAction) {
        val current = actionsFlow.value.toMutableList()
        current.add(action)
        actionsFlow.value = current
    }

    /**
     * Clears every bet, folded seats included; the pot keeps the chips.
     */
    fun resetBets() {
        val ps = playersFlow.value.map { it.copy(betSize = 0.0) }
        playersFlow.value = ps
    }

    /**
     * Adds a whole-chip delta to a showdown player's stack, after checking that the index is
     * inside the showdown list.
     */
    fun adjustPlayerStack(index: Int, delta: Int) {
        if (index < 0 || index >= _showdownPlayers.value.size) return
        updatePlayerAt(index) { player -> player.copy(stackSize = player.stackSize + delta) }
    }

    /**
     * With two or more seats still in, it opens the showdown with those seats. Otherwise the hand
     * is complete and is submitted straight away as not folded.
     */
    fun finishWithoutShowdown() {
        settleBets()
        val nonFolded = playersFlow.value.filter { !it.hasFolded }
        if (nonFolded.size > 1) {
            _showdownPlayers.value = nonFolded
            _isShowdown.value = true
            setActiveSeat(null)
            return
        }
        _isHandComplete.value = true
        setActiveSeat(null)
        submitAnalysis(isFolded = false, callback = null)
    }

    /**
     * Heads-up, the big blind acts first, then the small blind; each must still be in the hand
     * with chips. At larger tables the small blind acts first if it is still in with chips.
     * Otherwise the scan starts at the table index after the small blind, skipping seats that have
     * folded or have no chips. It returns null after checking every seat.
     */
    fun nextActiveSeatIndex(): Int? {
        val players = playersFlow.value
        if (_tableSize.value == TableSize.HEADS_UP) {
            val bbIndex = players.indexOfFirst { it.position == Position.BB && !it.hasFolded && it.stackSize > 0.0 }
            if (bbIndex >= 0) return bbIndex
            val sbIndex = players.indexOfFirst { it.position == Position.SB && !it.hasFolded && it.stackSize > 0.0 }
            if (sbIndex >= 0) return sbIndex
            return null
        }
        val sbIndex = players.indexOfFirst { it.position == Position.SB && !it.hasFolded && it.stackSize > 0.0 }
        if (sbIndex >= 0) return sbIndex

        val tablePositions = _tableSize.value?.positions() ?: emptyList()
        val start = (tablePositions.indexOf(Position.SB).takeIf { it >= 0 } ?: 0) + 1
        var idx = start % players.size
        var iter = 0
        // iter counts the seats skipped, so the loop stops after one full lap when no seat can
        // act.
        while ((players[idx].hasFolded || players[idx].stackSize == 0.0) && iter < players.size) {
            idx = (idx + 1) % players.size
            iter += 1
        }
        if (iter < players.size) return idx
        return null
    }

    /**
     * On the hero's turn the stored-analysis flag is cleared, and an analysis whose pending index
     * no longer matches the action count is hidden. On any other seat's turn, or with no seat,
     * analysis is unavailable.
     */
    fun refreshActionPermissions() {
        val current = getPlayerAt(activeSeatFlow.value, playersFlow.value)
        if (current != null && current.isHero) {
            hasStoredAnalysis.value = false
            val pending = pendingHandIndex
            if (pending != null) {
                if (pending != actionsFlow.value.size) {
                    _isAnalysisAvailable.value = false
                }
            }
            return
        }
        _isAnalysisAvailable.value = false
    }

    /**
     * Loads the active seat's stack, style and aggression into the editor and into the originals
     * together, so hasProfileChanges reads false right after loading.
     */
    fun updateRecommendation() {
        val seat = activeSeatFlow.value ?: return
        val player = playersFlow.value.getOrNull(seat) ?: return
        val stackText = NumberUtils.format(player.stackSize)
        _stackInput.value = stackText
        _playStyleInput.value = player.playStyle
        _aggressionInput.value = player.aggression
        originalStackInput.value = stackText
        originalPlayStyle.value = player.playStyle
        originalAggression.value = player.aggression
    }

    /**
     * Reports whether the betting round is closed. It is closed with one seat or none left, or
     * when every remaining seat is all-in. With one seat holding chips, that seat must match the
     * highest bet. With several, all of them must have acted and every active seat must have
     * matched or be all-in. For example, bets of 2, 2 and 0 all-in, with both chip holders marked,
     * close the round.
     */
    fun isShowdownRequired(): Boolean {
        val players = playersFlow.value
        val activePlayers = players.withIndex().filter { !it.value.hasFolded }
        if (activePlayers.size > 1) {
            val playersWithChips = activePlayers.filter { it.value.stackSize > 0.0 }
            if (playersWithChips.isNotEmpty()) {
                val highestBet = maxBet(players)
                if (playersWithChips.size != 1) {
                    if (!playersWithChips.all { it.index in markedSeatsFlow.value }) {
                        return false
                    }
                    return activePlayers.all { it.value.betSize == highestBet || it.value.stackSize == 0.0 }
                }
                return playersWithChips[0].value.betSize == highestBet
            }
        }
        return true
    }

    /**
     * A card counts as used if it appears among the hero's cards, the hole-card picks, the board,
     * the board picks, a non-hero showdown hand or the showdown picks.
     */
    fun isCardUsed(card: String): Boolean {
        if (card in _heroCards.value || card in _cardSelections.value.values ||
            card in boardCardsFlow.value || card in _boardCardSelections.value.values
        ) {
            return true
        }
        for (p in _showdownPlayers.value) {
            if (!p.isHero && card in p.cards) return true
        }
        return card in _showdownCardSelections.value.values
    }

    /**
     * Replaces the last logged action with a copy flagged as closing the street and carrying the
     * bets; replayActions relies on this flag. With an empty log it does nothing.
     */
    fun recordLastAction(bets: ArrayList<Double>) {
        val current = actionsFlow.value
        val last = current.lastOrNull() ?: return
        actionsFlow.value = current.dropLast(1) + last.copy(isStreetTransition = true, previousBets = bets)
    }

    /**
     * A set, so marking the same seat twice changes nothing.
     */
    fun markSeatActed(index: Int) {
        val current = markedSeatsFlow.value
        markedSeatsFlow.value = current + index
    }

    /**
     * Does nothing without an active seat. When the round is closed: one seat left ends the hand,
     * at most one seat with chips runs out the board, and otherwise the street advances. The acted
     * marks are cleared afterwards, and a seat is chosen only when the new street has its cards.
     */
    fun advanceTurn() {
        val current = activeSeatFlow.value ?: return
        val players = playersFlow.value
        if (isShowdownRequired()) {
            val remaining = players.filter { !it.hasFolded }
            if (remaining.size <= 1) {
                finishWithoutShowdown()
                return
            }
            val withChips = remaining.filter { it.stackSize > 0.0 }
            if (withChips.size <= 1) {
                dealNextStreet()
                return
            }
            advanceStreet()
            markedSeatsFlow.value = emptySet()
            if (streetFlow.value != Street.SHOWDOWN && !isBoardMissing(streetFlow.value, boardCardsFlow.value)) {
                setActiveSeat(nextActiveSeatIndex())
            }
            refreshActionPermissions()
            return
        }
        // Otherwise it scans forward from the seat after the current one, wrapping around. The
        // first seat that is still in and has chips gets the turn. For example, with three seats,
        // current 0 and seat 1 folded, seat 2 acts.
        var next = (current + 1) % players.size
        var checked = 0
        do {
            // && binds tighter than ||, so this branch runs for a seat able to act, or once every
            // seat has been checked.
            if (!players[next].hasFolded && players[next].stackSize != 0.0 || checked >= players.size) {
                if (checked >= players.size) {
                    val remaining = players.filter { !it.hasFolded }
                    val withChips = remaining.filter { it.stackSize > 0.0 }
                    if (withChips.size <= 1 && remaining.size > 1) {
                        dealNextStreet()
                        return
                    }
                    advanceStreet()
                    markedSeatsFlow.value = emptySet()
                    if (streetFlow.value != Street.SHOWDOWN && !isBoardMissing(streetFlow.value, boardCardsFlow.value)) {
                        setActiveSeat(nextActiveSeatIndex())
                    }
                    refreshActionPermissions()
                    return
                }
                setActiveSeat(next)
                refreshActionPermissions()
                return
            }
            next = (next + 1) % players.size
            checked += 1
        } while (next != current)
        // Reached when the scan wraps back to the current seat without finding another seat able
        // to act.
        if (isShowdownRequired()) {
            val remaining = players.filter { !it.hasFolded }
            val withChips = remaining.filter { it.stackSize > 0.0 }
            if (withChips.size <= 1 && remaining.size > 1) {
                dealNextStreet()
                return
            }
            advanceStreet()
            markedSeatsFlow.value = emptySet()
            if (streetFlow.value != Street.SHOWDOWN && !isBoardMissing(streetFlow.value, boardCardsFlow.value)) {
                setActiveSeat(nextActiveSeatIndex())
            }
            refreshActionPermissions()
            return
        }
        finishWithoutShowdown()
    }

    /**
     * Returns the object under "data". Text that does not parse, a top level that is not an
     * object, or a "data" value that is not an object all give null, and a missing key gives null
     * too.
     */
    fun parseHandJson(raw: String): JsonObject? {
        return try {
            json.parseToJsonElement(raw).jsonObject["data"]?.jsonObject
        } catch (e: Exception) {
            null
        }
    }

    // Keeps dealing streets while nobody can act, until a board card is needed or the hand ends.
    fun dealNextStreet() {
        // Each call moves one street, then calls itself again until a board card is missing or the
        // river has gone to showdown; starting preflop that is at most four calls.
        settleBets()
        val bets = playersFlow.value.mapTo(ArrayList()) { it.betSize }
        resetBets()
        recordLastAction(bets)
        when (streetFlow.value) {
            Street.PREFLOP ->
                streetFlow.value = Street.FLOP

            Street.FLOP ->
                streetFlow.value = Street.TURN

            Street.TURN ->
                streetFlow.value = Street.RIVER

            Street.RIVER -> {
                streetFlow.value = Street.SHOWDOWN
                finishWithoutShowdown()
                return
            }

            Street.SHOWDOWN -> {
                finishWithoutShowdown()
                return
            }
        }
        if (isBoardMissing(streetFlow.value, boardCardsFlow.value)) {
            _needsBoardCards.value = true
            setActiveSeat(null)
            return
        }
        dealNextStreet()
    }

    /**
     * Refuses, through the callback, while another submission runs or while the table size, hero
     * position or hand id is missing. Otherwise it builds one create request from the current
     * state and sends it. The callback later receives true on success and false on failure.
     */
    fun submitAnalysis(isFolded: Boolean, callback: ((Boolean) -> Unit)?) {
        if (isSubmittingHand) {
            callback?.invoke(false)
            return
        }
        val tableSize = _tableSize.value
        val heroPosition = _heroPosition.value
        if (tableSize == null || heroPosition == null) {
            showError(context.getString(R.string.PokerAIAnalyzeHand_ErrorInvalidData))
            callback?.invoke(false)
            return
        }
        val handId = handIdFlow.value
        if (handId == null) {
            showError(context.getString(R.string.PokerAIAnalyzeHand_ErrorInvalidHandID))
            callback?.invoke(false)
            return
        }

        // Set before any request data is read, and cleared only in the finally block of the
        // launched request.
        isSubmittingHand = true

        val actionStrings = actionsFlow.value.map { formatAction(it) }
        // Missing board cards are sent as empty strings, so the list keeps all five slots in
        // order.
        val board = boardCardsFlow.value.map { it ?: "" }
        val heroCards = _heroCards.value.filterNotNull()
        val seatPositions = playersFlow.value.map { it.position.code }
        val villainTendencies = playersFlow.value
            .filter { !it.isHero }
            .map { PokerAIVillainTendencyRequest(it.position.code, it.playStyle.code, it.aggression.code) }

        // Keeps the showdown order; seats with no known cards are left out, and an empty map is
        // sent as null.
        val showdownCards = LinkedHashMap<String, List<String>>()
        for (p in _showdownPlayers.value) {
            val cards = p.cards.filterNotNull()
            if (cards.isNotEmpty()) {
                showdownCards[p.position.code] = cards
            }
        }

        val gameFormat = _gameFormat.value.code
        // The stage is sent only for tournaments, even if one was chosen before the format
        // changed.
        val tournamentStage = if (_gameFormat.value == GameType3.TOURNAMENT) _tournamentStage.value?.code else null
        val potSize = stackTotalFlow.value

        val analyses = ArrayList<PokerAIScenarioAnalysisRequest>()
        // Only saved results with a recommended action and an index no larger than the log are
        // sent. The street is taken from the action at that index, or from the current street when
        // the decision is the next action not yet logged.
        for ((actionIndex, result) in scenariosByIndexFlow.value) {
            val recommendation = result.recommend ?: continue
            val recommendedAction = recommendation.action ?: continue
            val metadata = result.metadata
            if (result.isSaved && actionIndex <= actionsFlow.value.size) {
                val streetCode = if (actionIndex < actionsFlow.value.size)
                    actionsFlow.value[actionIndex].street.code
                else
                    streetFlow.value.code

                val strength = result.heroStrength
                val heroStrengthRequest = if (strength != null) {
                    val category = strength.category
                    val description = strength.description
                    // Strength is sent only when it has a category or a non-empty description.
                    if (category == null && description.isNullOrEmpty()) {
                        null
                    } else {
                        PokerAIHeroStrengthRequest(category?.key, description?.takeIf { it.isNotEmpty() })
                    }
                } else {
                    null
                }

                val draws = result.heroDraws
                // Draws are sent only when complete and at least one field has a value; empty
                // strings count as missing.
                val heroDrawsRequest = if (draws != null && draws.isComplete) {
                    val primary = draws.flushDraw?.takeIf { it.isNotEmpty() }
                    val secondary = draws.straightDraw?.takeIf { it.isNotEmpty() }
                    val outs = draws.totalOuts
                    val notes = draws.drawEquity?.takeIf { it.isNotEmpty() }
                    if (primary != null || secondary != null || outs != null || notes != null) {
                        PokerAIHeroDrawsRequest(primary, secondary, outs, notes)
                    } else {
                        null
                    }
                } else {
                    null
                }

                val metrics = result.potMetrics
                val potMetricsRequest = if (metrics != null && metrics.isComplete &&
                    (metrics.spr != null || metrics.callAmount != null || metrics.effectivePot != null ||
                        metrics.potOddsRatio != null || metrics.equityNeeded != null)
                ) {
                    PokerAIPotMetricsRequest(
                        metrics.spr, metrics.callAmount, metrics.effectivePot, metrics.potOddsRatio, metrics.equityNeeded
                    )
                } else {
                    null
                }

                // Keeps complete entries that name an action; an empty result is sent as null,
                // like the alternatives below.
                val actionAnalyses = result.actionAnalysis
                    .filter { it.isComplete && it.action != null }
                    .map { analysis ->
                        PokerAIActionAnalysisRequest(
                            analysis.action!!.code,
                            analysis.reasoning?.takeIf { it.isNotEmpty() }
                        )
                    }
                    .takeIf { it.isNotEmpty() }

                val recommendRequest = PokerAIActionRecommendRequest(
                    recommendedAction.code,
                    recommendation.amount,
                    recommendation.ev,
                    recommendation.frequency
                )

                val alternatives = result.alternatives
                    .mapNotNull { alternative ->
                        val action = alternative.action
                        if (action == null) {
                            null
                        } else {
                            PokerAIActionRecommendRequest(
                                action.code, alternative.amount, alternative.ev, alternative.frequency
                            )
                        }
                    }
                    .takeIf { it.isNotEmpty() }

                // Missing metadata is sent as zero for every count and for the duration.
                val metadataRequest = PokerAIMetadataRequest(
                    metadata?.provider ?: 0,
                    metadata?.tokensInput ?: 0,
                    metadata?.tokensOutput ?: 0,
                    metadata?.tokensCached ?: 0,
                    metadata?.tokensReasoning ?: 0,
                    metadata?.duration ?: 0.0
                )

                analyses.add(
                    PokerAIScenarioAnalysisRequest(
                        streetCode, actionIndex, recommendRequest, metadataRequest,
                        heroStrengthRequest, heroDrawsRequest, potMetricsRequest, actionAnalyses, alternatives
                    )
                )
            }
        }
        // Sorted by action index; an empty list is sent as null.
        val sortedAnalyses = analyses.sortedBy { it.actionIndex }.takeIf { it.isNotEmpty() }

        val request = CreatePokerAIHandRequest(
            handId,
            gameFormat,
            tournamentStage,
            tableSize.code,
            _straddlePosted.value,
            heroPosition.code,
            heroCards,
            seatPositions,
            initialStacks,
            villainTendencies,
            board,
            actionStrings,
            showdownCards.takeIf { it.isNotEmpty() },
            potSize,
            isIncomplete = isFolded,
            analyses = sortedAnalyses
        )

        // Clears the last error and raises the submitting flag before the launch, so the screen
        // updates at once.
        _errorMessage.value = null
        _isSubmitting.value = true

        viewModelScope.launch {
            try {
                apiService.createPokerAIHand(request)
                callback?.invoke(true)
            } catch (e: Exception) {
                _errorMessage.value = e.message
                callback?.invoke(false)
            } finally {
                _isSubmitting.value = false
                isSubmittingHand = false
            }
        }
    }

    companion object {

        @JvmStatic
        fun saveCurrentAnalysis(viewModel: PokerAIAnalysisViewModel) {
            viewModel._isAnalysisVisible.value = false
            viewModel._isAnalysisEditing.value = false
            val current = viewModel._currentAnalysis.value ?: return
            val saved = current.copy(isSaved = true)
            viewModel._currentAnalysis.value = saved
            val index = viewModel.pendingHandIndex ?: return
            viewModel.scenariosByIndexFlow.value = viewModel.scenariosByIndexFlow.value + (index to saved)
        }

        @JvmStatic
        fun formatAction(action: PokerAIAction): String {
            return "${action.street.code}:${action.position.code}:${action.type.code}:" +
                NumberUtils.format(action.amount)
        }

        @JvmStatic
        fun boardIndicesFor(street: Street): List<Int> {
            return when (street) {
                Street.FLOP -> listOf(0, 1, 2)
                Street.TURN -> listOf(3)
                Street.RIVER -> listOf(4)
                else -> emptyList()
            }
        }

        /** AnalyzerAction 24's name for [boardIndicesFor]. */
        @JvmStatic
        fun boardIndicesForStreet(street: Street): List<Int> = boardIndicesFor(street)

        @JvmStatic
        fun getPlayerAt(index: Int?, players: List<PokerAIPlayer>): PokerAIPlayer? {
            return if (index != null && index < players.size) players[index] else null
        }

        /**
         * The same value as maxBet under another name.
         */
        @JvmStatic
        fun maxPlayableAmount(players: List<PokerAIPlayer>): Double = maxBet(players)

        @JvmStatic
        fun maxBet(players: List<PokerAIPlayer>): Double {
            return players.maxOfOrNull { it.betSize } ?: 0.0
        }

        @JvmStatic
        fun isBoardMissing(street: Street, board: List<String?>): Boolean {
            return when (street) {
                Street.PREFLOP -> false
                Street.FLOP -> !(board.getOrNull(0) != null && board.getOrNull(1) != null && board.getOrNull(2) != null)
                Street.TURN -> board.getOrNull(3) == null
                Street.RIVER -> board.getOrNull(4) == null
                Street.SHOWDOWN -> false
            }
        }
    }

    // The names AnalyzerAction and SuspendActionRunner use for the same state
    val errorMessage get() = _errorMessage
    val heroCardsFlow get() = _heroCards
    val isSubmitting get() = _isSubmitting
    val tableSizeFlow get() = _tableSize
    val api get() = apiService

    // The names the set-up and betting handlers (ViewModelCallback, AnalyzerAction, AnalyzeHandScenarioAction) use
    val heroPositionFlow get() = _heroPosition
    val straddlePostedFlow get() = _straddlePosted
    val straddleFlow get() = _straddlePosted
    val potFlow get() = stackTotalFlow

    // The names the analysis stream's collector and handler (AnalyzeHandScenarioCollector, EventDispatcher) use
    val resourceCleaner get() = navigationFlow
    val streamParser get() = streamState
    val streamResult get() = _currentAnalysis
    /**
     * These loading flags live here. commitScenario clears isAnalyzing, isScenarioLoading and
     * isStreaming, and leaves the others as they are.
     */
    val isStreaming = MutableStateFlow(false)
    val isAwaitingContent = MutableStateFlow(false)
    val isAnalyzing = MutableStateFlow(false)
    val isScenarioLoading = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    val subscriptionRequired = MutableStateFlow(false)
    /**
     * Forwards each report to showError, so stream errors reach the same message channel as the
     * screen's own errors.
     */
    val errorReporter = MessageReporter { showError(it) }

    /**
     * Unlike parseHandJson, returns the whole top-level object; runCatching turns any failure into
     * null.
     */
    fun parseJsonObject(raw: String): JsonObject? = runCatching { json.parseToJsonElement(raw).jsonObject }.getOrNull()

    // The names the start and bet handlers (AnalyzerAction cases 16 and 19) use: the bet sheet's amount and state
    val betInput = MutableStateFlow("")
    val isBetEntryOpen = MutableStateFlow(false)

    // The names the check / call handler (MultiLambda 11) uses: the seat to act, its actions, the pot
    val selectedSeatIndex get() = activeSeatFlow
    /**
     * Returns the view model itself, so the handler reads the action flags from here.
     */
    val availableActions get() = this
    val totalPot get() = stackTotalFlow
    fun recordAction(action: PokerAIAction) = addAction(action)
    /**
     * Marks the seat as acted rather than clearing anything.
     */
    fun clearAction(seat: Int) = markSeatActed(seat)
    /**
     * Passes the turn on through advanceTurn.
     */
    fun clearSelectedSeat() = advanceTurn()

    // The board picker's state under the names AnalyzerAction 6, 7 and 24 (another version's) use: the cards chosen by slot,
    // the picker's list and flag, and the flag set while a street's cards are missing; the first seat to act on a street,
    // and the streets dealt on while nobody can act
    @JvmField val pendingEdits = nl.z0_2(_boardCardSelections)
    @JvmField val highlightedActions = nl.z0_2(_boardCardOptions)
    @JvmField val isReviewing = nl.z0_2(_isBoardPickerVisible)
    @JvmField val isBettingOpen = nl.z0_2(_needsBoardCards)
    fun firstSeatToAct() = nextActiveSeatIndex()
    fun runOutBoard() = dealNextStreet()

    /** AnalyzerAction 17's name for the undo: the last action taken back and the others replayed. */
    fun undoLastAction() = replayActions()

    /** A new hand starts from the set-up: seats and blinds rebuilt, actions, board marks, analyses and results cleared. */
    fun resetHandProgress() {
        // The log is cleared first and buildPlayerStates runs last, so the seats come from the
        // current set-up. The hand id, initial stacks, notes and rating are left as they are.
        actionsFlow.value = emptyList()
        boardCardsFlow.value = List(5) { null }
        streetFlow.value = Street.PREFLOP
        markedSeatsFlow.value = emptySet()
        scenariosByIndexFlow.value = emptyMap()
        pendingHandIndex = null
        _currentAnalysis.value = null
        _isHandComplete.value = false
        _isShowdown.value = false
        _showdownPlayers.value = emptyList()
        _needsBoardCards.value = false
        buildPlayerStates()
    }

    /** The stream has ended: the analysis is shown and can be saved for the current decision. */
    fun commitScenario() {
        // Only isStreaming, isAnalyzing and isScenarioLoading are cleared here; isAwaitingContent
        // and isLoading keep their values.
        isAnalyzing.value = false
        isScenarioLoading.value = false
        isStreaming.value = false
        _isAnalysisAvailable.value = true
        _isAnalysisVisible.value = true
    }
}

/** Hands an error of the analysis stream to the screen's messages. */
fun interface MessageReporter {
    /**
     * Having one abstract method lets a lambda stand in for it, as errorReporter does.
     */
    fun report(message: String)
}
