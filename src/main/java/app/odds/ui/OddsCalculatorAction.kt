/*
 * Turns a numeric index into one odds-calculator command, run against the shared view model when
 * the object is invoked as a no-argument function. The commands are sharing, selecting empty board
 * cells, resetting, refreshing, cancelling or applying the card picker, and starting a
 * calculation. Most branches first check isBusyState and do nothing while a calculation runs. The
 * view model's usedCards set holds the indices of the cards placed on the board and in holes, so
 * the branches here that place, replace or reset cards update it in step. Validation errors are
 * sent through errorChannel rather than thrown.
 */
package app.odds.ui

import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import app.poker.equity.Board as BoardCards
import app.poker.equity.CalcRequest
import app.poker.equity.Card
import kotlinx.coroutines.launch

/**
 * Indices 0 to 6 each pick a branch; any other index only closes the card dialog and drops its
 * pending choices.
 */
class OddsCalculatorAction(private val viewModel: OddsCalculatorViewModel,
                           private val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            // trySend does not suspend, so if the channel cannot accept the intent, the share
            // request is dropped without notice.
            0 -> viewModel.shareChannel.trySend(OddsCalculatorShareIntent(
                viewModel.context.getString(R.string.Share_ShareOddsCalculatorMsg)))

            1 -> if (!viewModel.isBusyState.value) {
                // Selects only the board slots 0 to 4 that hold no card; for example, with a
                // three-card flop set, Board(3) and Board(4) become active.
                viewModel.selectBoardCells(activeIndices = 0.until(5).filter {
                    viewModel.boardState.value.cards[it] == null
                }.map { Board(it) })
            }

            2 -> if (!viewModel.isBusyState.value) {
                // Board, players and usedCards are reset together, so usedCards never keeps
                // indices of cards that are no longer shown.
                viewModel.boardState.value = BoardCards()
                viewModel.playersState.value = emptyList()
                viewModel.usedCards.clear()
                viewModel.refresh()

                viewModel.refresh()
                viewModel.errorState.value = null
                // Also clears the players snapshot that the last calculation request was built
                // from.
                viewModel.players = emptyList()
                viewModel.dialogVisible.value = false
            }

            3 -> viewModel.refresh()
            4 -> {
                viewModel.selections.value = emptyMap()
                viewModel.pendingCards.value = emptyList()
                viewModel.dialogVisible.value = false
            }

            5 -> {
                viewModel.dialogVisible.value = false

                val context = viewModel.context
                val errorChannel = viewModel.errorChannel
                val playersState = viewModel.playersState
                val isBusyState = viewModel.isBusyState

                if (!isBusyState.value) {
                    // A calculation needs at least two players; with fewer, only an error message
                    // is sent.
                    if (playersState.value.size < 2) {
                        errorChannel.trySend(context.getString(
                            R.string.OddsCalculator_ErrorAtLeastTwoPlayers))
                    } else {
                        // A player counts as having no hole cards if its list is empty or holds
                        // only nulls; for example, [null, null] at index 1 and [] at index 3 give
                        // [1, 3], which are joined through formatIndex with ", ".
                        val playerIndicesWithNoHoles = playersState.value.withIndex().filter { (_, player) ->
                            player.cards.isEmpty() || player.cards.all { it == null }
                        }.map { it.index }

                        if (playerIndicesWithNoHoles.isNotEmpty()) {
                            val message = context.getString(R.string.OddsCalculator_ErrorAtLeastOneCardEach,
                                playerIndicesWithNoHoles.joinToString(separator = ", ") { index ->
                                    viewModel.formatIndex(index)
                                })

                            errorChannel.trySend(message)
                        } else {
                            // Busy is set before the launch, so a second confirm during the
                            // calculation stops at the guard above.
                            isBusyState.value = true
                            viewModel.errorState.value = null
                            // The players list is saved at request time, and the request is built
                            // from this saved copy.
                            viewModel.players = playersState.value
                            val request = CalcRequest(game = viewModel.cardParser.value.game,
                                players = viewModel.players, board = viewModel.boardState.value)

                            // calculate runs in viewModelScope, so it is cancelled when the view
                            // model is cleared.
                            viewModel.viewModelScope.launch {
                                viewModel.calculate(request)
                            }
                        }
                    }
                }
            }

            6 -> {
                val selections = viewModel.selections
                val isBusyState = viewModel.isBusyState

                if (!isBusyState.value) {
                    // Each entry maps a cell to a card code; a code that Card.parse cannot read is
                    // skipped.
                    selections.value.forEach { (cellId, code) ->
                        val card = Card.parse(code) ?: return@forEach
                        val usedCards = viewModel.usedCards
                        val currentPlayers = viewModel.playersState
                        val isBusy = isBusyState.value
                        // Busy is checked again for each entry before that entry is applied.
                        if (isBusy) return@forEach

                        val cardIndex = card.index()

                        when (cellId) {
                            is Board -> {
                                val boardIndex = cellId.index
                                // Board indices outside 0 to 4 are skipped.
                                if (boardIndex !in 0 until 5) return@forEach

                                // Choosing the card a slot already holds toggles it off through
                                // removeCell.
                                if (viewModel.boardState.value.cards.getOrNull(boardIndex) == card) {
                                    viewModel.removeCell(cellId)
                                } else {
                                    // A card already placed elsewhere is ignored without an error;
                                    // otherwise the old card's index is freed first, so replacing
                                    // As with Kd leaves only Kd's index in usedCards.
                                    if (cardIndex !in usedCards) {
                                        viewModel.boardState.value.cards.getOrNull(boardIndex)?.let { currentCard ->
                                            val currentCardIndex = currentCard.index()
                                            usedCards.remove(currentCardIndex)
                                        }

                                        viewModel.setBoardCard(boardIndex, card)
                                        usedCards.add(cardIndex)
                                        viewModel.errorState.value = null
                                    }
                                }

                                return@forEach
                            }

                            is Hole -> {
                                // Hole cells name a player by id, not by position, so the list
                                // position is looked up here.
                                val playerIndex = currentPlayers.value.indexOfFirst { it.id == cellId.playerId }
                                if (playerIndex < 0) return@forEach

                                val maxHoles = currentPlayers.value[playerIndex].cards.size
                                val holeIndex = cellId.index
                                // The hole index must lie inside that player's card list; for
                                // example, with 2 slots only 0 and 1 are valid.
                                if (holeIndex < 0 || holeIndex >= maxHoles) return@forEach

                                if (currentPlayers.value[playerIndex].cards[holeIndex] == card) {
                                    viewModel.removeCell(cellId)
                                } else {
                                    if (cardIndex !in usedCards) {
                                        currentPlayers.value[playerIndex].cards.getOrNull(holeIndex)?.let { currentCard ->
                                            val currentCardIndex = currentCard.index()
                                            usedCards.remove(currentCardIndex)
                                        }

                                        viewModel.setHoleCard(playerIndex, holeIndex, card)
                                        usedCards.add(cardIndex)
                                        viewModel.errorState.value = null
                                    }
                                }

                                return@forEach
                            }
                        }
                    }

                    // Pending choices are cleared only after every selection has been applied.
                    viewModel.selections.value = emptyMap()
                    viewModel.pendingCards.value = emptyList()
                }

                // The dialog closes even when busy, and then the selections stay in place.
                viewModel.dialogVisible.value = false
            }

            else -> {
                // Any other index behaves like a cancel.
                viewModel.selections.value = emptyMap()
                viewModel.pendingCards.value = emptyList()
                viewModel.dialogVisible.value = false
            }
        }
    }
}
