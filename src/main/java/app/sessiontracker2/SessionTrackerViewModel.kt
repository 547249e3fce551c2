/*
 * Holds the session tracker's filter state and the option lists the filter sheet picks from, and
 * derives read-only flows from them. At construction, filters saved in preferences are restored
 * after fields that do not fit their game format are dropped. Each selected-model flow combines
 * the filters with one option list through SessionFilterLookup, so it updates when either changes.
 * loadLookups must run before the option lists, and with them the selections, can hold anything.
 */
package app.sessiontracker2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.PreferencesManager
import app.welvaro.GameType2 as SessionTrackerGameFormat
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import flow.StateFlowImpl
import kotlinx.coroutines.launch

class SessionTrackerViewModel(
    val preferences: PreferencesManager,
    private val repository: SessionTrackerCurrencyRepository,
    private val sessionSource: SessionTrackerLocationRepository,
    private val reportSource: SessionTrackerTournamentRepository,
    private val settingSource: SessionTrackerStakeRepository
) : ViewModel() {
    /**
     * Declared above the init block because property initializers and init run in source order,
     * and init writes this flow.
     */
    private val _filters = StateFlowImpl(SessionTrackerFilters())
    val filters: StateFlow<SessionTrackerFilters> = _filters
    // The filter sheet's actions (SetGameTypeFilterAction, FilterSelectLambda, FilterSelectionHandler, FlowSetterAction) write it
    // under this name, as the library's StateFlowImpl (stubs/flow).
    @JvmField val filtersState = _filters
    private val currencies = MutableStateFlow<List<SessionTrackerCurrencyModel>>(emptyList())
    private val locations = MutableStateFlow<List<SessionTrackerLocationModel>>(emptyList())
    private val tournaments = MutableStateFlow<List<SessionTrackerTournamentModel>>(emptyList())
    private val stakes = MutableStateFlow<List<SessionTrackerStakeModel>>(emptyList())
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing
    private val _showFilterSheet = MutableStateFlow(false)
    val showFilterSheet: StateFlow<Boolean> = _showFilterSheet
    private val _isExporting = MutableStateFlow(false)
    val isExporting: StateFlow<Boolean> = _isExporting

    init {
        // When nothing is stored under this key, the default filters from the declaration stay in
        // place.
        val saved = preferences.getObject<SessionTrackerFilters>("session_tracker_filters")
        if (saved != null) {
            // Stored filters pass through the format rules, so a saved stake id under a tournament
            // format is dropped on load.
            _filters.value = clearIncompatibleFilters(saved)
        }
    }

    /**
     * True whenever the filters differ from a freshly built SessionTrackerFilters by its equals.
     * Eager sharing keeps the value current even while nothing collects it.
     */
    val hasActiveFilters: StateFlow<Boolean> = _filters
        .map { it != SessionTrackerFilters() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isTournament: StateFlow<Boolean> = _filters
        .map { it.gameFormat == SessionTrackerGameFormat.TOURNAMENT }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Stays null until loadLookups fills the currency list and the filters hold a code found in
     * it; it recomputes on each change to either source.
     */
    val selectedCurrency: StateFlow<Any?> = combine(_filters, currencies, SessionFilterLookup(0))
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val selectedLocation: StateFlow<Any?> = combine(_filters, locations, SessionFilterLookup(1))
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val selectedStake: StateFlow<Any?> = combine(_filters, stakes, SessionFilterLookup(2))
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Variant 3 only needs to be outside 0 to 2 to select the tournament lookup.
     */
    val selectedTournament: StateFlow<Any?> = combine(_filters, tournaments, SessionFilterLookup(3))
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Re-applies the format rules to the current filters through update. Fields valid for the
     * format are kept, so this does not return to defaults.
     */
    fun applyFilterReset() {
        _filters.update { clearIncompatibleFilters(it) }
    }

    // The filter rows' pickers (SessionFilterSlot opens one, a pick or FlowSetterAction closes it), under the names
    // FlowSetterAction sets: the tournament, location, stake and currency pickers' shown flags; and the lists the rows'
    // selections are looked up in (selectedCurrency ...), read from the tracker's storage, which nothing filled.
    @JvmField val refreshingFlow = StateFlowImpl(false)
    @JvmField val savingFlow = StateFlowImpl(false)
    @JvmField val loadingFlow = StateFlowImpl(false)
    @JvmField val errorFlow = StateFlowImpl(false)
    /**
     * These getters expose the private mutable lists as read-only flows, so only loadLookups
     * writes them.
     */
    val currencyOptions: StateFlow<List<SessionTrackerCurrencyModel>> get() = currencies
    val locationOptions: StateFlow<List<SessionTrackerLocationModel>> get() = locations
    val stakeOptions: StateFlow<List<SessionTrackerStakeModel>> get() = stakes
    val tournamentOptions: StateFlow<List<SessionTrackerTournamentModel>> get() = tournaments

    /**
     * Loads the four lists one after another in a single coroutine, so each later list stays empty
     * until the fetches before it return, and if one fetch throws, the lists after it are not
     * loaded.
     */
    fun loadLookups() {
        viewModelScope.launch {
            currencies.value = repository.fetchAllCurrencies()
            locations.value = sessionSource.getAll()
            stakes.value = settingSource.getAll()
            tournaments.value = reportSource.fetchAll()
        }
    }

    companion object {
        // Drops the filters that do not apply to the selected game format.
        fun clearIncompatibleFilters(filters: SessionTrackerFilters): SessionTrackerFilters =
            when (filters.gameFormat) {
                // Cash keeps the stake and clears every tournament field; for example, stakeId 4
                // with tournamentId 9 comes back as stakeId 4 with tournamentId null.
                SessionTrackerGameFormat.CASH -> filters.copy(
                    tournamentId = null,
                    eventFormat = null,
                    eventLength = null,
                    rebuys = null,
                    itm = null,
                )
                // Tournament keeps all the tournament fields and clears only the stake.
                SessionTrackerGameFormat.TOURNAMENT -> filters.copy(
                    stakeId = null,
                )
                // With no format chosen, the stake and all the tournament fields are cleared,
                // while currency and location are kept.
                null -> filters.copy(
                    stakeId = null,
                    tournamentId = null,
                    eventFormat = null,
                    eventLength = null,
                    rebuys = null,
                    itm = null,
                )
            }
    }
}
