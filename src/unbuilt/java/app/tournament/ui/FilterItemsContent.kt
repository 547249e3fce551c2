/*
 * Renders one item of a filter lazy list, using kind to choose how to cast the untyped items,
 * selected value and callbacks, and which row composable to draw. The caller creates a
 * FilterItemsContent per list and calls Content for each index inside a LazyItemScope. Casts
 * happen while rendering, so the runtime types passed in must match kind or a ClassCastException
 * is thrown. In kinds 1 and up an item is selected when its id equals the selected value's id; in
 * kind 0 the selection only affects padding.
 */
package app.tournament.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import com.zalnemex.pokerx.data.model.TournamentResult
import app.sessiontracker2.ChainedActionRunnable
import app.sessiontracker.ui.StakeItem
import app.sessiontracker2.StakeModelAction
import app.sessiontracker.ui.TournamentRow
import app.sessiontracker2.TournamentSelectAction
import app.sessiontracker.ui.LocationItem
import app.ui.profile.WelroBexComposables
import app.welvaro.DiscoverTournamentCardSetting

/**
 *  Item content for the filter lists; kind discriminates which list we are rendering.
 *
 *    kind 0 – tournament results in rows  (List<TournamentResult>)
 *    kind 1 – location list               (SessionTrackerLocationModel)
 *    kind 2 – stakes        list          (SessionTrackerStakeModel)
 *    kind 3 – tournament    list          (SessionTrackerTournamentModel)
 */
class FilterItemsContent(
    private val items: List<*>,
    private val selected: Any?,
    private val onSelect: Any?,         // Function1<Any?, Unit>  cast per kind
    private val onAction: Any?,         // Function0<Unit>        cast per kind
    private val kind: Int,
) {
    /**
     * Reads items[index], so index must be within the bounds of items.
     */
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Any kind other than 0, 1 or 2, not only 3, takes the tournament list branch.
        when (kind) {
            // ── tournament results ──────────────────────────────────────────
            0 -> {
                // Here each element of items is itself a list of results, drawn as one row.
                @Suppress("UNCHECKED_CAST")
                val tourResults = items[index] as List<TournamentResult>
                // For this kind selected must be a non-null list, since the cast to a non-null
                // List rejects null.
                @Suppress("UNCHECKED_CAST")
                val selList = this@FilterItemsContent.selected as List<TournamentResult>
                // Top padding is 0.dp only for the first row with nothing selected. Index 0 with
                // an empty list gives 0.dp; index 0 with one selected result, or any later index,
                // gives 16.dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenHorizontalPadding)
                        .padding(top = if (index == 0 && selList.isEmpty()) 0.dp else 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Every result gets weight 1f, so two results split the row evenly. Here
                    // onSelect and onAction are cast to DiscoverTournamentCardSetting and
                    // ActivityLambda rather than to function types.
                    tourResults.forEach { result ->
                        Box(modifier = Modifier.weight(1f)) {
                            WelroBexComposables.drawTournamentResult(
                                tournament = result,
                                isNotification = false,
                                onItemClick = onSelect as DiscoverTournamentCardSetting,
                                onActionButtonPressed = onAction as ActivityLambda,
                            )
                        }
                    }
                    // a single result keeps half the row width
                    if (tourResults.size == 1) Spacer(Modifier.weight(1f))
                }
            }

            // ── location list ───────────────────────────────────────────────
            1 -> {
                // For locations, onAction must be a no-argument function and onSelect must accept
                // a SessionTrackerLocationModel.
                @Suppress("UNCHECKED_CAST")
                val onAction = this@FilterItemsContent.onAction as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onSelect = this@FilterItemsContent.onSelect as (SessionTrackerLocationModel) -> Unit
                val item = items[index] as SessionTrackerLocationModel
                // A null selection is allowed: the safe call then compares item.id with null.
                // Otherwise items match by id, not by reference.
                val locGuard = this@FilterItemsContent.selected as SessionTrackerLocationModel?
                val isSelected = locGuard?.id == item.id
                LocationItem(
                    item = item,
                    isSelected = isSelected,
                    onClick = remember(onSelect, item, onAction) {
                        // Keyed on onSelect, item and onAction, the handler is created once and
                        // reused across recompositions until one of those keys changes.
                        ChainedActionRunnable(onSelect, item, onAction, 0)
                    },
                )
            }

            // ── stakes list ─────────────────────────────────────────────────
            2 -> {
                // Same contract as the location branch, with SessionTrackerStakeModel as both the
                // item and the selection type.
                @Suppress("UNCHECKED_CAST")
                val onAction = this@FilterItemsContent.onAction as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onSelect = this@FilterItemsContent.onSelect as (SessionTrackerStakeModel) -> Unit
                val item = items[index] as SessionTrackerStakeModel
                val stakeGuard = this@FilterItemsContent.selected as SessionTrackerStakeModel?
                val isSelected = stakeGuard?.id == item.id
                StakeItem(
                    item = item,
                    isSelected = isSelected,
                    onClick = remember(onSelect, item, onAction) {
                        // Remembered under the same three keys as in the location branch.
                        StakeModelAction(onSelect, item, onAction, 0)
                    },
                )
            }

            // ── tournament list ─────────────────────────────────────────────
            else -> {
                // Same contract again with SessionTrackerTournamentModel; a non-null selected
                // value of another type throws.
                @Suppress("UNCHECKED_CAST")
                val onAction = this@FilterItemsContent.onAction as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onSelect = this@FilterItemsContent.onSelect as (SessionTrackerTournamentModel) -> Unit
                val item = items[index] as SessionTrackerTournamentModel
                val tourGuard = this@FilterItemsContent.selected as SessionTrackerTournamentModel?
                val isSelected = tourGuard?.id == item.id
                TournamentRow(
                    item = item,
                    isSelected = isSelected,
                    onClick = remember(onSelect, item, onAction) {
                        // Rebuilt only when onSelect, item or onAction changes.
                        TournamentSelectAction(onSelect, item, onAction, 0)
                    },
                )
            }
        }
    }
}
