/*
 * Renders a list of TournamentResult values as tappable cards in a vertically scrolling column,
 * styled by a TournamentCardSetting. TournamentListItems bundles what TournamentRows reads.
 * listState must hold a List<TournamentResult>, filterState supplies the card colour and corner
 * radius, expansionState decides whether the empty message shows, and navigator is handed to
 * NavigateToResultAction when a card is tapped.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import app.theme.AppColors
import app.tournament.ui.NavigateToResultAction
import app.tournament.ui.TournamentListViewModel
import app.welvaro.TournamentCardSetting
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.TournamentResult

/**
 * The tournament list's rows, which no file holds, written from their callers (ProfileActionsContent hands them the
 * list, paging, card setting, navigator, loading and error states): each tournament's name and dates, a tap opening
 * its details; with nothing loaded and no load running, the empty state.
 */
class TournamentListItems(
    val listState: State<*>,
    val selectionState: State<*>,
    val filterState: TournamentCardSetting,
    val navigator: MainViewModel,
    val viewModel: TournamentListViewModel,
    val expansionState: State<*>,
    val dialogState: State<*>
)

/** The rows in a scrolling column. */
@Suppress("UNCHECKED_CAST")
@Composable
fun TournamentRows(items: TournamentListItems) {
    /**
     * The cast is unchecked for the element type. A null or non-List value throws here, while a
     * list of other elements fails only when the loop reads an element as a TournamentResult.
     */
    val tournaments = items.listState.value as List<TournamentResult>
    val setting = items.filterState
    /**
     * verticalScroll makes the whole column scroll and composes every row at once, unlike a lazy
     * list. The horizontal padding comes after the scroll modifier, so it sits inside the scrolled
     * content and scrolls with the rows.
     */
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
        // The message shows only when the list is empty and expansionState is not exactly true. A
        // null or false value also lets it show.
        if (tournaments.isEmpty() && items.expansionState.value != true) {
            Text(
                stringResource(R.string.Tournaments_DescriptionNoItems), Modifier.fillMaxWidth().padding(top = 60.dp),
                color = AppColors.textSecondary
            )
        }
        for (tournament in tournaments) {
            // key ties each row's composition to the tournament id, so rows keep their remembered
            // state when tournaments are added, removed or reordered.
            key(tournament.id) {
                // Modifier order sets the layout. The first vertical padding leaves a gap outside
                // the coloured card. The rounded background and the click area then cover the
                // card, and the last 12 dp padding insets the text within it. A tap builds a
                // NavigateToResultAction for this tournament and invokes it at once.
                Column(
                    Modifier.fillMaxWidth().padding(vertical = 6.dp)
                        .background(Color(setting.backgroundColor.toULong()), RoundedCornerShape(setting.cornerRadius.dp))
                        .clickable(onClick = { NavigateToResultAction(items.navigator, tournament, 2).invoke() })
                        .padding(12.dp)
                ) {
                    // A non-null translatedName wins, even an empty one; only a null falls back to
                    // name.
                    Text(tournament.translatedName ?: tournament.name, color = AppColors.textPrimary)
                    // take(10) keeps at most the first ten characters of each date string, which
                    // for an ISO-style timestamp is the year-month-day part. A shorter string is
                    // kept whole.
                    Text("${tournament.startDate.take(10)} - ${tournament.endDate.take(10)}", color = AppColors.textSecondary)
                }
            }
        }
    }
}

/** The list's title, as its header shows it. */
val TournamentsTitle: @Composable () -> Unit = { Text(stringResource(R.string.Tournaments_Title)) }
