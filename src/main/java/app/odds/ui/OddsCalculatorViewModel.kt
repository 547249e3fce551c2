/*
 * State lives in StateFlows for the game, board, players, busy flag, results and picker, beside a
 * plain set of used card indices, and each flow is also exposed under the screen's names.
 * setBoardCard and setHoleCard write copied lists. removeCell also releases the card from
 * usedCards, and recalculate rebuilds that set from the flows. calculate runs a
 * PokerBackgroundTask on Dispatchers.Default, publishes its EquityResults and logs an analytics
 * event. Messages and share requests leave through two buffered channels read as flows.
 */
package app.odds.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.logging.AppLogger
import app.media.AnalyticsHolder
import app.poker.calc.PlayerEquityResult
import app.poker.equity.Board as BoardCards
import app.poker.equity.CalcRequest
import app.poker.equity.Card
import com.zalnemex.pokerx.R
import equity.EquityResults
import app.poker.equity.Player
import app.poker.equity.PokerBackgroundTask
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The odds calculator: board and players with their picked cards, the card picker, and the Monte
 * Carlo equity run (PokerBackgroundTask kind 0). OddsCalculatorAction drives it.
 */
@HiltViewModel
class OddsCalculatorViewModel @Inject constructor(@ApplicationContext val context: Context) : ViewModel() {

    /**
     * A send suspends only once the buffer is full, and receiveAsFlow gives each element to a
     * single collector.
     */
    val shareChannel = Channel<OddsCalculatorShareIntent>(Channel.BUFFERED)
    val errorChannel = Channel<String>(Channel.BUFFERED)

    val cardParser = MutableStateFlow<GameConfig>(StatsState.HOLDEM)
    val boardState = MutableStateFlow(BoardCards())
    val playersState = MutableStateFlow<List<Player>>(emptyList())
    val isBusyState = MutableStateFlow(false)
    val errorState = MutableStateFlow<String?>(null)
    @JvmField val results = MutableStateFlow<EquityResults?>(null)

    /** Indices (Card.index) of every card placed on the board or in a hand. */
    val usedCards = HashSet<Int>()

    /** The players of the last submitted calculation; results are in this order. */
    var players: List<Player> = emptyList()

    val dialogVisible = MutableStateFlow(false)
    val pendingCards = MutableStateFlow<List<PagerHelper>>(emptyList())
    val selections = MutableStateFlow<Map<PagerHelper, String>>(emptyMap())

    val calculator = PlayerEquityResult()

    // The names the screen (ComposablesKt.oddsCalculatorScreen) reads for the flows above.
    @JvmField val variant = cardParser
    /**
     * These are the same objects as the flows above, so a write under either name reaches both
     * readers.
     */
    @JvmField val board = boardState
    @JvmField val calculating = isBusyState
    @JvmField val lastResults = results
    @JvmField val pickerVisible = dialogVisible
    @JvmField val pickerCards = pendingCards
    @JvmField val pickerSelection = selections

    fun getResults() = results

    // ActionCoroutine kinds 9 and 10: the messages the main screen shows, the share requests.
    val mainEvents = errorChannel.receiveAsFlow()
    val contextEvents = shareChannel.receiveAsFlow()

    init {
        // The calculator starts as after a reset: two players with empty hands.
        refresh()
        // The second call sees one player already, so the labels use formatIndex(0) and
        // formatIndex(1), giving "1" and "2".
        refresh()
    }

    /** Adds a player with one empty slot per hole card of the current game. */
    fun refresh() {
        // Read on each call: after a switch to Omaha, the next added player gets four null slots,
        // while existing hands keep their size.
        val holeCards = cardParser.value.game.holeCardCount()
        // update may rerun its lambda on contention, so the id and label come from the list that
        // is actually replaced.
        playersState.update {
            it + Player(UUID.randomUUID().toString(), List(holeCards) { null },
                context.getString(R.string.OddsCalculator_LabelPlayer, formatIndex(it.size)))
        }
    }

    /** Rebuilds the used-card set from the cards on the board and in the hands. */
    fun recalculate() {
        // Cleared first so that released cards drop out; null slots add nothing.
        usedCards.clear()
        boardState.value.cards.forEach { card -> card?.also { usedCards.add(it.index()) } }
        playersState.value.forEach { p -> p.cards.forEach { card -> card?.also { usedCards.add(it.index()) } } }
    }

    fun formatIndex(index: Int): String = (index + 1).toString()

    /** Opens the picker on [activeIndices]. */
    fun selectBoardCells(activeIndices: List<PagerHelper>) {
        // Selections are cleared before the new cells and the visible flag are set, so the picker
        // opens with nothing chosen.
        selections.value = emptyMap()
        pendingCards.value = activeIndices
        dialogVisible.value = true
    }

    fun clearSelection() {
        selections.value = emptyMap()
        pendingCards.value = emptyList()
    }

    fun setBoardCard(index: Int, card: Card?) {
        // Writes a copied list so the flow emits a new BoardCards. An index outside the list
        // throws, and usedCards is left as is.
        boardState.update { board -> BoardCards(ArrayList(board.cards).also { it[index] = card }) }
    }

    /**
     * Only the matching player gets a new list. An out-of-range playerIndex changes nothing; an
     * out-of-range holeIndex throws.
     */
    fun setHoleCard(playerIndex: Int, holeIndex: Int, card: Card?) {
        playersState.update { players ->
            players.mapIndexed { i, p ->
                if (i == playerIndex) p.copy(cards = p.cards.toMutableList().also { it[holeIndex] = card }) else p
            }
        }
    }

    /** Empties [cell] and releases its card. */
    fun removeCell(cell: PagerHelper) {
        // The card is released before its slot is cleared, while the slot still names it; any
        // other PagerHelper changes nothing.
        when (cell) {
            is Board -> {
                boardState.value.cards.getOrNull(cell.index)?.let { usedCards.remove(it.index()) }
                setBoardCard(cell.index, null)
            }
            is Hole -> {
                // The player is found by id at call time; an unknown id returns without changes.
                val playerIndex = playersState.value.indexOfFirst { it.id == cell.playerId }
                if (playerIndex < 0) return
                playersState.value[playerIndex].cards.getOrNull(cell.index)?.let { usedCards.remove(it.index()) }
                setHoleCard(playerIndex, cell.index, null)
            }
        }
    }

    /** DispatchLambda case 25's name for [removeCell]: a player's clear badge empties the slot. */
    fun dispatch(cell: PagerHelper) = removeCell(cell)

    /** Runs the equity for [request] off the main thread; progress and the result go to [results]. */
    suspend fun calculate(request: CalcRequest) {
        try {
            // The task gets the withContext scope. A result that is not EquityResults fails the
            // cast inside the try and takes the Exception branch.
            val equity = withContext(Dispatchers.Default) {
                PokerBackgroundTask(0, null, request, calculator, Random.Default, GameStateHandler(this@OddsCalculatorViewModel, 5)).invoke(this)
            } as EquityResults
            results.value = equity
            isBusyState.value = false
            val bundle = Bundle()
            bundle.putString("game", request.game.name)
            AnalyticsHolder.analytics.logEvent("odds_calculated", bundle)
        } catch (e: CancellationException) {
            // Clears the busy flag and rethrows, so the calling coroutine still ends cancelled.
            isBusyState.value = false
            throw e
        } catch (e: Exception) {
            // Other failures are logged and swallowed; results keeps its last value and no event
            // is logged.
            AppLogger.instance.error(e, "[OddsCalculatorViewModel] equity computation failed")
            isBusyState.value = false
        }
    }
}
