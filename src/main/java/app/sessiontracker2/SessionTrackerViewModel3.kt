package app.sessiontracker2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.SessionTrackerSession
import com.zalnemex.pokerx.data.network.ApiService
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerSessionRepository
import app.api.ApiSuccess
import app.api.SafeApiCall
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Session tracker view model: holds the sessions, the search text and the filter selections,
 * and exposes states derived from them plus a stream of one-off events.
 */
class SessionTrackerViewModel3(
    private val context: Context,
    private val apiService: ApiService,
    private val sessionFilters: SessionTrackerCurrencyRepository,
    private val userSettings: SessionTrackerSessionRepository,
) : ViewModel() {

    private val sessions = MutableStateFlow<List<SessionTrackerSession>>(emptyList())
    val sessionsState: StateFlow<List<SessionTrackerSession>> = sessions

    // Search and filters
    private val searchText = MutableStateFlow("")
    val searchTextState: StateFlow<String> = searchText
    // The search field's setter (FormSetterFunction's last case) writes it under this name.
    val mutableSearchText get() = searchText

    private val stakeFilters = MutableStateFlow<List<Any>>(emptyList())

    private val selectedSessionId = MutableStateFlow<Any?>(null)

    private val locationFilters = MutableStateFlow<List<Any>>(emptyList())

    // Events
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * The buffered channel holds events while nobody collects; receiveAsFlow hands each event to
     * only one collector.
     */
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    // Sessions grouped by key; the base of the derived states below
    private val groupedSessions: StateFlow<Map<Any, List<SessionTrackerSession>>> =
        sessionsState.map { it.groupBy<SessionTrackerSession, Any> { session -> session.currencyCode } }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * Null id gives null details, and an id with no group in the grouped map also gives null.
     */
    val selectedSessionDetails: StateFlow<Any?> =
        combine(groupedSessions, selectedSessionId) { grouped, id -> id?.let { grouped[it] } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Matching runs against each session's toString, so results depend on that text; blank or
     * whitespace-only search returns the full list unchanged.
     */
    val filteredSessions: StateFlow<List<SessionTrackerSession>> =
        combine(sessionsState, searchTextState) { list, text ->
            if (text.isBlank()) list else list.filter { it.toString().contains(text, ignoreCase = true) }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * An empty stake selection means no filter, so every grouped key is shown; otherwise only keys
     * present in the selection survive, in grouping order.
     */
    val stakeItems: StateFlow<List<Any>> =
        combine(
            groupedSessions,
            stakeFilters
        ) { grouped, selected ->
            grouped.keys.filter { selected.isEmpty() || it in selected }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Same rule as the stake items: an empty location selection shows all grouped keys.
     */
    val locationItems: StateFlow<List<Any>> =
        combine(
            groupedSessions,
            locationFilters
        ) { grouped, selected ->
            grouped.keys.filter { selected.isEmpty() || it in selected }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The sessions the search runs over, which nothing in the code fills: every page of the server's list (the view
     * model holds the API service), read when the search field is shown.
     */
    fun loadSessions() {
        viewModelScope.launch {
            val all = mutableListOf<SessionTrackerSession>()
            do {
                val page = (SafeApiCall.call { apiService.getSessionTrackerSessions(50, all.size) } as? ApiSuccess)?.data ?: return@launch
                all += page.results
            } while (page.hasMore && page.results.isNotEmpty())
            sessions.value = all
        }
    }
}

