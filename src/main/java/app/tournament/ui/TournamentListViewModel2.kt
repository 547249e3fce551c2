package app.tournament.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.TourResult
import com.zalnemex.pokerx.data.model.TournamentResult
import app.welvaro.ItemParam
import com.zalnemex.pokerx.data.network.ApiService
import app.welvaro.DefaultSelections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.database.PreferencesManager

/**
 * Starts two list loads as soon as it is created; both update the flows below independently and
 * may finish in either order.
 */
class TournamentListViewModel2(
    val context: Context,
    val apiService: ApiService,
    val repository: PreferencesManager,
) : ViewModel() {

    val _events = MutableStateFlow<List<TournamentResult>>(emptyList())
    val events: StateFlow<List<TournamentResult>> = _events

    val _filteredEvents = MutableStateFlow<List<TournamentResult>>(emptyList())
    val filteredEvents: StateFlow<List<TournamentResult>> = _filteredEvents

    /**
     * Tours and regions start from default selections rather than empty, so filters have a value
     * before any load completes.
     */
    val _tours = MutableStateFlow(DefaultSelections.defaultTours)
    val tours: StateFlow<List<TourResult>> = _tours

    val _selectedRegions = MutableStateFlow(DefaultSelections.defaultRegion)
    val tourPlaces: StateFlow<ItemParam> = _selectedRegions

    val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery

    val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing

    init {
        // Variant 0 and 1 run in separate coroutines, so one failing or suspending does not hold
        // up the other.
        viewModelScope.launch { LoadListsLambda(this@TournamentListViewModel2, 0).run() }
        viewModelScope.launch { LoadListsLambda(this@TournamentListViewModel2, 1).run() }
    }

    // The names ResetStateAction and RowClickAction use for the same state
    val errorState get() = _error
    val loadingState get() = _loading
    val refreshingState get() = _refreshing
    val searchQueryState get() = _searchQuery
}
