/*
 * Holds small function objects that the tournament details screen hands to Compose and to click
 * handlers. Restart lambdas recompose a piece with the arguments they captured, and click lambdas
 * flip the view model's sheet flags or navigate back. Slot content fills the top bar and the info
 * sheet, and DetailsListContent builds the details list. Each object carries only the values it
 * was built with, while the shared state lives in TournamentDetailsViewModel and MainViewModel,
 * whose flags these lambdas set and the screen reads. TournamentResultViews and EventDetailsKt
 * only forward to the screen's composables under other names.
 */
package app.tournament.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.MainViewModel
import app.provider.compose
import app.theme.AppColors
import com.zalnemex.pokerx.data.model.TournamentAttachmentResult
import com.zalnemex.pokerx.data.model.TournamentEventResult
import com.zalnemex.pokerx.data.model.TournamentResult

// The pieces of the tournament details screen (TournamentDetailsKt) that no file holds, written from their calls.

/**
 * Recomposes TournamentDetailsContent (kinds 0 to 2: its three exits) with the arguments it was called with: the first
 * commit's ForwardingComposableLambda under the name the screen's restarts use.
 */
class ContentRestartLambda(val mainViewModel: MainViewModel, val viewModel: TournamentDetailsViewModel, val changed: Int, val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * Builds a new ForwardingComposableLambda on every call and runs it at once, passing the
     * captured flags and kind and the incoming int unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ForwardingComposableLambda(mainViewModel, viewModel, changed, kind).invoke(composer, ignored)
    }
}

/** Recomposes ErrorContent. */
class ErrorRestartLambda(val mainViewModel: MainViewModel, val message: String?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The captured changed flags get bit 0 set before they go through m2.k_2.G.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        TournamentDetailsKt.ErrorContent(mainViewModel, message, composer, m2.k_2.G(changed or 1))
}

/** The error's Go back button (kind 3): back through the main view model. */
class BackClickLambda(val mainViewModel: MainViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = mainViewModel.navigateBack()
}

/** The details' closers: 1 the event details, 2 the info sheet, 3 the options sheet; 0 opens the info sheet. */
class ScreenLambda(val viewModel: TournamentDetailsViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 0 is the only opener; every kind other than 0, 1 and 2, not just 3, closes the
        // options sheet.
        when (kind) {
            0 -> viewModel.showInfoSheet.value = true
            1 -> viewModel.showEventDetails.value = false
            2 -> viewModel.showInfoSheet.value = false
            else -> viewModel.showOptionsSheet.value = false
        }
    }
}

/** The top bar's back button (kind 0). */
class NavigationIconContent(val mainViewModel: MainViewModel, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        // Calls navigateBack directly, so it acts like BackClickLambda without needing one.
        IconButton(onClick = { mainViewModel.navigateBack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.textPrimary)
        }
    }
}

/**
 * The details' list: the tournament's hero and info card, then its events, each with its name and its date chip
 * (TournamentDetailsKt.EventItem); a tap on an event opens its details.
 */
class DetailsListContent(
    val hasTranslations: Boolean, val tournament: TournamentResult, val mainViewModel: MainViewModel,
    val viewModel: TournamentDetailsViewModel, val eventsState: State<*>, val sectionsState: State<*>,
    val selectedSectionState: State<*>, val expandedItemsState: State<*>, val filtersState: State<*>, val savedState: State<*>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // The first commit's hero (banner, logo, name, venue, map button, dates) and info card (platform, guarantee,
        // tour, attachments, description), as the details' list of another version (TournamentScreenContent) has them.
        scope.item { TournamentDetailsKt.TournamentHero(mainViewModel, tournament, androidx.compose.runtime.currentComposer, 0) }
        // Builds the same info card the info sheet uses, but passes viewModel first, while
        // InfoSheetContent passes tournament first.
        scope.item { TournamentHeaderComposable(viewModel, tournament).invoke(this, androidx.compose.runtime.currentComposer, 0) }
        // Reads eventsState on every build with an unchecked cast, so the state must hold a List
        // of TournamentEventResult or iteration throws a ClassCastException.
        for (event in eventsState.value as List<TournamentEventResult>) {
            // event.id is the item key, and lazy lists require unique keys. EventsPageLoader keeps
            // them distinct by adding only ids not yet in loadedIds.
            scope.item(event.id) {
                // clickable comes before padding, so the 12 dp padding is inside the touch area,
                // and a tap hands the event to openEvent.
                Column(Modifier.fillMaxWidth().clickable { viewModel.openEvent(event) }.padding(12.dp)) {
                    // Falls back to name when no localized name is set.
                    Text(event.localizedName ?: event.name, color = AppColors.textPrimary, fontSize = 16.sp)
                    TournamentDetailsKt.EventItem(event, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
}

/**
 * The info sheet: the first commit's TournamentHeaderComposable (its header kind: the title, a close button and the
 * description) under the name the sheet's call gives it.
 */
class InfoSheetContent(val tournament: TournamentResult, val viewModel: TournamentDetailsViewModel) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Passes tournament before viewModel, the reverse of DetailsListContent's info card, and
        // forwards scope, composer and flags unchanged.
        TournamentHeaderComposable(tournament, viewModel).invoke(scope, composer, changed)
    }
}

/** The event details that replace the list while an event is open: the first commit's TournamentEventDetails screen. */
object EventDetailsKt {
    /**
     * Forwards every argument in the same order; viewModel may be null and is passed on as it is.
     */
    @JvmStatic
    fun EventDetails(changed: Int, event: TournamentEventResult, tournament: TournamentResult, viewModel: TournamentEventViewModel?,
        mainViewModel: MainViewModel, onBack: () -> Unit, composer: Composer) =
        TournamentEventDetails.TournamentEventDetailsScreen(changed, event, tournament, viewModel, mainViewModel, onBack, composer)
}

/**
 * The names the restarts of the details' pieces (DispatchingLambda 8 to 11) recompose them by: the info sheet's header,
 * the info card, an attachment row and the hero of TournamentDetailsKt.
 */
object TournamentResultViews {
    /**
     * resultRow draws the header, resultDetails the info card, attachmentRow one attachment and
     * resultFilters the hero; each forwards composer and changed flags unchanged.
     */
    fun resultRow(details: TournamentResult, onClose: Function0<Unit>, composer: Composer, changed: Int) =
        TournamentDetailsKt.TournamentHeader(details, onClose, composer, changed)

    fun resultDetails(viewModel: TournamentDetailsViewModel, details: TournamentResult, composer: Composer, changed: Int) =
        TournamentDetailsKt.TournamentDetails(viewModel, details, composer, changed)

    fun attachmentRow(attachment: TournamentAttachmentResult, onClick: Function0<Unit>, composer: Composer, changed: Int) =
        TournamentDetailsKt.AttachmentItem(attachment, onClick, composer, changed)

    fun resultFilters(mainViewModel: MainViewModel, details: TournamentResult, composer: Composer, changed: Int) =
        TournamentDetailsKt.TournamentHero(mainViewModel, details, composer, changed)
}
