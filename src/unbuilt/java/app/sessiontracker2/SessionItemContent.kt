/*
 * Draws one list entry inside a Compose column by casting items[index] to a location model
 * (variant 0), a stake model (variant 1) or a tournament model (any other variant). When
 * selectable is true, the entry gets two callbacks bound to the view model, built with modes 0 and
 * 1. Otherwise it gets a selected flag and a single callback that carries onSelect, the model and
 * onDismiss. Each callback object is remembered and keyed on its inputs, so recomposition reuses
 * it until the view model, the item or the lambdas change.
 */
package app.sessiontracker2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel

// Item content that renders either an editable row or a selectable item for the item at the given index, depending on variant.
class SessionItemContent(
    private val variant: Int,
    private val items: List<Any>,
    private val selectable: Boolean,
    private val viewModel: ViewModel,
    private val selectedItem: Any?,
    private val onSelect: (Any) -> Unit,
    private val onDismiss: () -> Unit
) {
    /**
     * index must lie within items. A variant that does not match the list's element type throws a
     * ClassCastException at the cast.
     */
    @Composable
    operator fun ColumnScope.invoke(index: Int) {
        when (variant) {
            0 -> {
                val loc = items[index] as SessionTrackerLocationModel
                if (selectable) {
                    LocationRow(
                        loc,
                        remember(viewModel, loc) { LocationSelectAction(viewModel, loc, 0) },
                        remember(viewModel, loc) { LocationSelectAction(viewModel, loc, 1) }
                    )
                } else {
                    // Selection is decided by matching ids, not by identity. If selectedItem is
                    // null, the left side is null, so the entry is selected only if loc.id is
                    // itself null.
                    val selected = (selectedItem as SessionTrackerLocationModel?)?.id == loc.id
                    LocationItem(
                        loc,
                        selected,
                        remember(onSelect, loc, onDismiss) { ChainedActionRunnable(onSelect, loc, onDismiss, 1) }
                    )
                }
            }

            1 -> {
                val stake = items[index] as SessionTrackerStakeModel
                if (selectable) {
                    StakeRow(
                        stake,
                        remember(viewModel, stake) { StakeFieldsUpdater(viewModel, stake, 0) },
                        remember(viewModel, stake) { StakeFieldsUpdater(viewModel, stake, 1) }
                    )
                } else {
                    val selected = (selectedItem as SessionTrackerStakeModel?)?.id == stake.id
                    StakeItem(
                        stake,
                        selected,
                        remember(onSelect, stake, onDismiss) { StakeModelAction(onSelect, stake, onDismiss, 1) }
                    )
                }
            }

            else -> {
                // This branch handles every variant other than 0 and 1, so any unexpected variant
                // is cast to the tournament model.
                val tourney = items[index] as SessionTrackerTournamentModel
                if (selectable) {
                    TournamentItem(
                        tourney,
                        remember(viewModel, tourney) { TournamentClickLambda(viewModel, tourney, 0) },
                        remember(viewModel, tourney) { TournamentClickLambda(viewModel, tourney, 1) }
                    )
                } else {
                    val selected = (selectedItem as SessionTrackerTournamentModel?)?.id == tourney.id
                    TournamentRow(
                        tourney,
                        selected,
                        remember(onSelect, tourney, onDismiss) { TournamentSelectAction(onSelect, tourney, onDismiss, 1) }
                    )
                }
            }
        }
    }
}
