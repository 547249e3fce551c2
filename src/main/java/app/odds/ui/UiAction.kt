/*
 * Packs several unrelated UI callbacks into one no-argument function whose three untyped arguments
 * are cast for each index. Each call site must pass the types its branch expects, or invoke throws
 * ClassCastException. Indices 2, 7, 8 and 12 follow one pattern: set a boolean holder to false,
 * then pass the chosen value to a callback. Other branches clear or remove an odds-calculator
 * player, choose between hiding overlays and an auto action, select a main tab, or toggle filter
 * options. Indices with no branch do nothing, because the when has no else.
 */
package app.odds.ui

import androidx.lifecycle.viewModelScope
import app.poker.equity.Player
import app.welvaro.LocationType
import app.welvaro.PreflopChartSource
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult
import kotlinx.coroutines.flow.update
import state.MutableValue
import app.poker.ui2.PokerAiViewModel
import app.welvaro.TableSize
import app.welvaro.SelectableOption
import app.welvaro.NetResultFilter
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import app.sessiontracker2.SessionTrackerViewModel
import state.ReadableValue

// The index selects which action runs; the three arguments are interpreted per index.
class UiAction(private val primary: Any?,
               private val secondary: Any?,
               private val tertiary: Any?,
               private val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val viewModel = primary as OddsCalculatorViewModel
                val playersState = viewModel.playersState
                val player = secondary as Player
                // Only the size of this list is used, to decide between clearing and removing the
                // player.
                val numPlayers = (tertiary as MutableValue<List<*>>).value.size
                val playerId = player.id

                // With two or fewer players the player is kept and only its cards are cleared, and
                // their indices are released from usedCards first; this branch does not check
                // isBusyState.
                if (numPlayers <= 2) {
                    val currentPlayers = playersState.value
                    val playerIndex = currentPlayers.indexOfFirst { it.id == playerId }
                    if (playerIndex >= 0) {
                        currentPlayers[playerIndex].cards.forEach { card ->
                            card?.also { viewModel.usedCards.remove(it.index()) }
                        }

                        playersState.update { oldPlayers ->
                            oldPlayers.mapIndexed { index, p ->
                                if (index == playerIndex) {
                                    // Keeps the number of hole slots and sets every slot to null;
                                    // for example, two cards become [null, null].
                                    p.copy(cards = List(p.cards.size) { null })
                                } else {
                                    p
                                }
                            }
                        }
                        viewModel.errorState.value = null
                    }
                } else {
                    // Removing a player, unlike clearing, is skipped while a calculation runs.
                    if (!viewModel.isBusyState.value) {
                        val playerExists = playersState.value.any { it.id == playerId }

                        if (playerExists) {
                            playersState.update { oldPlayers ->
                                oldPlayers.filter { it.id != playerId }
                            }
                            // After removal, the selection is cleared and the odds are
                            // recalculated for the remaining players.
                            viewModel.clearSelection()
                            viewModel.recalculate()
                            viewModel.errorState.value = null
                        }
                    }
                }
            }

            2 -> {
                // The boolean holder is set to false before the callback runs, so the callback
                // already sees it as false.
                val block = primary as (TableSize) -> Unit
                val arg = secondary as TableSize
                (tertiary as MutableValue<Boolean>).value = false
                block(arg)
            }

            5 -> {
                val viewModel = primary as PokerAiViewModel
                val autoActionBlock = secondary as () -> Unit
                val toggleExpandedOverlay: ReadableValue<Boolean> = tertiary as ReadableValue<Boolean>
                // While the expanded overlay is shown, the tap hides the overlays instead of
                // running the auto action.
                if (toggleExpandedOverlay.value) {
                    viewModel.hideOverlays()
                } else {
                    autoActionBlock()
                }
            }

            6 -> {
                val selectMainTab: (String?) -> Unit = primary as (String?) -> Unit
                val newPage = secondary as String
                val currentPage = tertiary as String
                // Passes the new page when it differs from the current page, else null; for example "a" vs
                // "b" gives "a".
                selectMainTab(if (newPage != currentPage) newPage else null)
            }

            7 -> {
                // Same pattern as index 2, for a chart source.
                val block = primary as (PreflopChartSource) -> Unit
                val arg = secondary as PreflopChartSource
                (tertiary as MutableValue<Boolean>).value = false
                block(arg)
            }

            8 -> {
                // Same pattern as index 2, for a chart setup result.
                val block = primary as (PreflopChartSetupResult) -> Unit
                val arg = secondary as PreflopChartSetupResult
                (tertiary as MutableValue<Boolean>).value = false
                block(arg)
            }

            9 -> {
                val selection = primary as SelectableOption
                val updateFilters = secondary as (List<SelectableOption>) -> Unit
                val currentOptions = (tertiary as MutableValue<Set<SelectableOption>>)
                // Toggles membership; for example, {A, B} with A chosen gives {B}.
                val newOptions = if (currentOptions.value.contains(selection)) {
                    currentOptions.value - selection
                } else {
                    currentOptions.value + selection
                }
                currentOptions.value = newOptions
                val currentSet = currentOptions.value
                // Filtering the entries returns the options in declaration order, whatever order
                // they were clicked in.
                val selectedOptions = SelectableOption.entries.filter { currentSet.contains(it) }
                updateFilters(selectedOptions)
            }

            10 -> {
                val viewModel = primary as SessionTrackerViewModel
                val option: NetResultFilter = secondary as NetResultFilter
                val filtersVar  = tertiary as MutableValue<SessionTrackerFilters>
                // Choosing the net-result filter that is already active clears it to null; any
                // other choice replaces it.
                val newNetResult = if (filtersVar.value.netResult == option) {
                    null
                } else {
                    option
                }
                val updatedFilters = filtersVar.value.copy(netResult = newNetResult)
                // The updated copy is written to the view model's filtersState, not back into the
                // holder that was passed in.
                viewModel.filtersState.value = updatedFilters
            }

            // Same pattern as index 2, for a location type.
            12 -> {
                val block = primary as (LocationType) -> Unit
                val arg = secondary as LocationType
                (tertiary as MutableValue<Boolean>).value = false
                block(arg)
            }
        }
    }
}
