/*
 * Loads tournaments page by page from ApiService using filters saved in preferences, and exposes
 * the list and its refresh, paging, error and sheet flags as StateFlows for the list screen.
 * Construction reads the saved filters into filterState and starts a refreshing load at once.
 * loadTournaments snapshots filterState, turns its status and region into date bounds, a sort key
 * and a distance, and launches the request in viewModelScope. Results are appended to tournaments,
 * and any id already loaded is dropped. isLoadingMore works as the in-flight lock: it is set
 * before the launch and cleared in finally, and any call made while it is set returns without
 * loading. The filters flow re-reads preferences on every filterState change instead of using the
 * emitted value.
 */
package app.tournament.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppleMapKitTokenManager
import app.database.PreferencesManager
import app.welvaro.DefaultSelections
import app.welvaro.EventStatus
import app.welvaro.EventStatusLookup
import app.welvaro.ItemParam
import app.welvaro.RegionLookup
import com.zalnemex.pokerx.data.model.TourResult
import com.zalnemex.pokerx.data.model.TournamentResult
import com.zalnemex.pokerx.data.network.ApiService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TournamentListViewModel(
    internal val context: Context,
    internal val apiService: ApiService,
    private val preferences: PreferencesManager,
    private val repository: AppleMapKitTokenManager
) : ViewModel() {

    @JvmField val viewMode = MutableStateFlow(ResultViewMode.LIST)
    val viewModeFlow = viewMode

    private val _selectedFilters = MutableStateFlow<List<EventParam>>(emptyList())
    val selectedFiltersFlow = _selectedFilters

    @JvmField val isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow = isRefreshing

    /**
     * Mirrors the last response's hasMore. Each refresh resets it to true, and while it is false
     * only a refresh loads.
     */
    private val canLoadMore = MutableStateFlow(true)
    val canLoadMoreFlow = canLoadMore

    @JvmField val isLoadingMore = MutableStateFlow(false)
    val isLoadingMoreFlow = isLoadingMore

    /**
     * While this is true, every call to loadTournaments returns at once, refreshes included.
     */
    @JvmField val isEmpty = MutableStateFlow(false)
    val isEmptyFlow = isEmpty

    /**
     * A failed load sets this, and a later successful load leaves it set; only setHasError clears
     * it.
     */
    @JvmField val hasError = MutableStateFlow(false)
    val hasErrorFlow = hasError

    private val refreshChannel = Channel<Unit>(Channel.BUFFERED)
    val refreshFlow = refreshChannel.receiveAsFlow()

    /** Private mutable filter state — source for the reactive [filters] StateFlow */
    @JvmField val filterState = MutableStateFlow(loadSavedFilters())

    /** Reactive state derived from [filterState], starting from the saved filters */
    val filters = filterState
        .map { loadSavedFilters() }
        .stateIn(viewModelScope, SharingStarted.Lazily, filterState.value)

    /**
     * Zero-based index of the next page to request. It advances only after a successful response,
     * so a failed page is requested again with the same offset.
     */
    private var page: Int = 0
    /**
     * Serves as both the request's page size and the offset step: page 2 asks for offset 50.
     */
    private val pageSize: Int = 25
    /**
     * Ids added to tournaments since the last refresh. Any result whose id is already here is
     * dropped, whether it came from an earlier page or earlier in the same page.
     */
    private val loadedTournamentIds: LinkedHashSet<String> = LinkedHashSet()

    /** The tournaments loaded so far, page after page (LoadTournamentsCoroutine's list). */
    @JvmField
    val tournaments = MutableStateFlow<List<TournamentResult>>(emptyList())

    init {
        loadTournaments(refresh = true)
    }

    /**
     * A missing or unrecognised distance or status key falls back to the DefaultSelections value,
     * and a missing country becomes the empty string.
     */
    fun loadSavedFilters(): TournamentFilters {
        val prefs = preferences.prefs
        val distNameKey = prefs.getString("tournaments_filters_distance", null)
        val distance = if (distNameKey != null) {
            RegionLookup.findByKey(distNameKey) ?: DefaultSelections.defaultRegion
        } else {
            DefaultSelections.defaultRegion
        }
        val statNameKey = prefs.getString("tournaments_filters_status", null)
        val status = if (statNameKey != null) {
            EventStatusLookup.findByKey(statNameKey) ?: DefaultSelections.defaultStatus
        } else {
            DefaultSelections.defaultStatus
        }
        val country = prefs.getString("tournaments_filters_country", null) ?: ""
        val tour = preferences.getObject(
            "tournaments_filters_tour",
            TourResult.serializer()
        )
        return TournamentFilters(distance, status, country, tour)
    }

    fun loadTournaments(refresh: Boolean) {
        // A refresh requested while a load is running is dropped, not queued.
        if (isLoadingMore.value) return
        if (isEmpty.value) return
        // Paging stops once a response reports no more pages; a refresh skips this check and
        // resets the flag below.
        if (!refresh && !canLoadMore.value) return

        // A refresh restarts at page 0 and forgets seen ids before the request. The old list stays
        // until the new response replaces it.
        if (refresh) {
            isLoadingMore.value = true
            page = 0
            loadedTournamentIds.clear()
            canLoadMore.value = true
            isRefreshing.value = true
        } else {
            // Setting this blocks later calls through the check above until this load ends.
            isLoadingMore.value = true
        }

        // The request uses this snapshot, so changing the filters while it runs does not alter it.
        val currentFilters = filterState.value

        // Dates are sent as UTC calendar days, so "today" follows UTC rather than the device's
        // zone.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            calendar = GregorianCalendar()
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = Date()

        var dateFrom: String? = null
        var dateTo: String? = null
        var sort: String? = null

        // COMING asks for events from today onward, soonest first. FINISHED asks for events up to
        // yesterday, latest first. No status sends no date bounds and no sort.
        when (currentFilters.status) {
            EventStatus.COMING -> {
                dateFrom = format.format(date)
                sort = "start_date_asc"
            }
            EventStatus.FINISHED -> {
                val c = GregorianCalendar()
                c.time = date
                // Steps back one day, rolling over month and year ends as needed.
                c.add(Calendar.DAY_OF_YEAR, -1)

                dateTo = format.format(c.time)
                sort = "start_date_desc"
            }
            null ->
                Unit
        }

        // Each region maps to a fixed value, for example REGION_NEARBY sends 250000.0.
        // REGION_COUNTRY and no region send no distance.
        val dist: Double? = when (currentFilters.distance) {
            ItemParam.REGION_WORLD -> 5_000_000.0
            ItemParam.REGION_GLOBAL -> 1_000_000.0
            ItemParam.REGION_NEARBY -> 250_000.0
            ItemParam.REGION_COUNTRY -> null
            null -> null
        }

        // loadTournaments returns without waiting; the state changes below happen when this
        // request finishes.
        viewModelScope.launch {
            try {
                // LoadTournamentsCoroutine's request and merge, with this class's filters and paging.
                val response = apiService.getTournaments(
                    pageSize, page * pageSize, currentFilters.country.ifEmpty { null }, currentFilters.tour?.id,
                    dateFrom, dateTo, sort, dist
                ).body()!!
                // Clearing the list here rather than before the launch keeps the old rows during a
                // refresh, and keeps them after a failed one.
                if (refresh) tournaments.value = emptyList()
                // add returns false for an id already in the set, so the filter keeps only
                // tournaments not yet loaded.
                tournaments.update { it + response.results.filter { t -> loadedTournamentIds.add(t.id) } }
                canLoadMore.value = response.hasMore
                page++
            } catch (e: Exception) {
                // Any exception, including a missing body failing the !! above, leaves the list,
                // page and canLoadMore unchanged.
                hasError.value = true
            } finally {
                // Runs after success and failure alike, so the lock is released and later calls
                // can load again.
                isLoadingMore.value = false

                if (refresh) {
                    isRefreshing.value = false
                }
            }
        }
    }

    /**
     * The only shown way to clear hasError once a load has set it.
     */
    fun setHasError(value: Boolean) {
        hasError.value = value
    }

    // ---- The names the list screen (TournamentResultsKt) and ToggleStateLambda read ----

    /** The pull-to-refresh indicator's flag: a refresh is running. */
    @JvmField val isExpanded = isRefreshing

    /** Whether the list may ask for another page at its end. */
    @JvmField val selection = canLoadMore

    /** The next page is loading. */
    @JvmField val isLoading = isLoadingMore

    /** The filter sheet is open (setLoading). */
    @JvmField val showLoadingMore = MutableStateFlow(false)

    /** The labels of the filters in force, shown above the list: the country and the tour. */
    @JvmField val resultsList = filterState
        .map { listOfNotNull(it.country.ifEmpty { null }, it.tour?.name) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Where the map's page gets its token (ViewModelCoroutineTask 10, once the page has loaded). */
    val mapTokenSource get() = repository

    /** Opens (true) or closes (false) the filter sheet. */
    fun setLoading(value: Boolean) {
        // Only flips the sheet flag; the filters are neither saved nor reloaded here.
        showLoadingMore.value = value
    }
}
