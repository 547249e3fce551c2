package app.tournament.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.TourResult
import com.zalnemex.pokerx.data.model.TournamentEventResult
import com.zalnemex.pokerx.data.model.TournamentResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * State holder for one tournament screen; the loaders write these flows directly, so the public
 * read-only views are what the UI should observe.
 */
class TournamentDetailsViewModel(
    @JvmField val appContext: Context,
    val apiService: ApiService,
) : ViewModel() {

    var pageOffset = 0
    var hasMore = false

    val pageSize = 25

    @JvmField val queryState = MutableStateFlow("")

    @JvmField val selectedEventState = MutableStateFlow<TournamentResult?>(null)
    @JvmField val selectedEvent = MutableStateFlow<TournamentEventResult?>(null)

    val tourState = MutableStateFlow<TourResult?>(null)
    @JvmField
    val tour: StateFlow<TourResult?> = tourState

    val eventsState = MutableStateFlow<List<TournamentEventResult>>(emptyList())
    @JvmField val events: StateFlow<List<TournamentEventResult>> = eventsState

    val isLoadedState = MutableStateFlow(false)
    val isLoaded: StateFlow<Boolean> = isLoadedState

    val isLoadingState = MutableStateFlow(false)

    val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState

    val isEmptyState = MutableStateFlow(false)
    val isEmpty: StateFlow<Boolean> = isEmptyState

    val hasMoreState = MutableStateFlow(true)
    val canLoadMore: StateFlow<Boolean> = hasMoreState

    val isRefreshingState = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = isRefreshingState

    val isLoadingMoreState = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = isLoadingMoreState

    val calendarEventState = MutableStateFlow<CalendarInfoPayload?>(null)
    val calendarEvent: StateFlow<CalendarInfoPayload?> = calendarEventState

    @JvmField val isSavedState = MutableStateFlow(false)
    val isSaved: StateFlow<Boolean> = isSavedState

    @JvmField val isAddingState = MutableStateFlow(false)
    val isAdding: StateFlow<Boolean> = isAddingState

    val pendingState = MutableStateFlow<Pending?>(null)
    val pending: StateFlow<Pending?> = pendingState

    @JvmField val isSharingState = MutableStateFlow(false)
    val isSharing: StateFlow<Boolean> = isSharingState

    /**
     * Buffered channels deliver one-off messages to a single collector; a message sent with no
     * collector waits in the buffer instead of being dropped.
     */
    val eventChannel = Channel<String>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    @JvmField val tourChannel = Channel<TournamentShareIntent>(Channel.BUFFERED)
    val tourFlow = tourChannel.receiveAsFlow()

    /**
     * Ids already shown, kept in insertion order; cleared on refresh so the first page can return
     * them again.
     */
    val loadedIds = LinkedHashSet<String>()

    /**
     * Ignores calls while a refresh or next page is in flight, so at most one page request runs at
     * a time.
     */
    fun loadEvents(refresh: Boolean) {
        if (isRefreshingState.value || isLoadingMoreState.value) return
        // A refresh always runs; paging on only while more pages remain.
        if (refresh || hasMoreState.value) {
            if (refresh) {
                isRefreshingState.value = true
                // Refresh restarts from offset 0 and assumes more pages until the loader learns
                // otherwise.
                pageOffset = 0
                loadedIds.clear()
                hasMoreState.value = true
                isEmptyState.value = false
            } else {
                isLoadingMoreState.value = true
            }
            viewModelScope.launch {
                EventsPageLoader(
                    viewModel = this@TournamentDetailsViewModel,
                    refresh = refresh,
                ).run()
            }
        }
    }

    /**
     * A second call while one is loading is dropped, not queued; the loader clears isLoadingState
     * when done.
     */
    fun loadTournament(tournamentId: String) {
        if (isLoadingState.value) return
        isLoadingState.value = true
        isLoadedState.value = false
        errorState.value = null
        // The id asked for, which the share's link (TournamentShareActions 6) ends with.
        queryState.value = tournamentId
        TournamentDetailsLoader(
            variant = 2,
            viewModel = this,
            tournamentId = tournamentId,
        ).launch()
    }

    @JvmField val loaded = isLoaded
    @JvmField val errorMessage = error

    // The names the details screen (TournamentDetailsKt) reads: the tournament is the one the loader stores; the event
    // open in its details (selectedEvent), and the flags of the event details, the info sheet and the options sheet.
    @JvmField val tournament = selectedEventState
    @JvmField val showEventDetails = MutableStateFlow(false)
    // The info sheet's flag is isAddingState: the first commit's sheet header closes the sheet with TournamentShareActions 5.
    @JvmField val showInfoSheet = isAddingState
    @JvmField val showOptionsSheet = MutableStateFlow(false)

    // The screen also reads event sections, a selected section, expanded items, filters and sheet options, state of
    // another version of this view model that this one does not hold: they stay empty.
    @JvmField val sections = MutableStateFlow(emptyList<String>())
    @JvmField val selectedSection = MutableStateFlow<String?>(null)
    @JvmField val expandedItems = MutableStateFlow(emptySet<String>())
    @JvmField val filters = MutableStateFlow(emptyList<String>())
    @JvmField val sheetOptions = MutableStateFlow(emptyList<String>())

    // An attachment that is no web address, kept for the in-app viewer by its row's tap (LambdaDispatch 5); the viewer
    // belongs to another version of the screen (no file of this one shows it).
    val attachmentUrl = MutableStateFlow<String?>(null)
    val showAttachment = MutableStateFlow(false)

    /** The one-off messages (load errors) the screen shows as toasts (ViewModelCoroutineTask 8). */
    val messages get() = eventFlow

    /** A tap on an event of the list: its details replace the list. */
    fun openEvent(event: TournamentEventResult) {
        selectedEvent.value = event
        showEventDetails.value = true
    }
}
