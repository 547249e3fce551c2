/*
 * Holds the tournament list's countries, tours and filter selections as state flows for the list
 * and filter screens. init starts two LoadListsLambda runs, variants 0 and 1, as separate
 * coroutines with no order between them. Filter choices live in flows that loadFilters fills from
 * four preference keys and applyFilters writes back under the same keys. Picker flags and row
 * choices change through ResetStateAction and RowClickAction, which receive this view model and a
 * variant number.
 */
package app.tournament.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.TourResult
import com.zalnemex.pokerx.data.model.TournamentResult
import app.welvaro.ItemParam
import com.zalnemex.pokerx.data.network.ApiService
import app.welvaro.DefaultSelections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import app.welvaro.EventStatus
import app.welvaro.EventStatusLookup
import app.welvaro.RegionLookup
import app.database.PreferencesManager

class TournamentListViewModel2(
    val context: Context,
    val apiService: ApiService,
    val repository: PreferencesManager,
) : ViewModel() {

    val _events = MutableStateFlow<List<CountryResult>>(emptyList())
    val events: StateFlow<List<CountryResult>> = _events

    val _filteredEvents = MutableStateFlow<List<TournamentResult>>(emptyList())
    val filteredEvents: StateFlow<List<TournamentResult>> = _filteredEvents

    val _tours = MutableStateFlow(DefaultSelections.defaultTours)
    val tours: StateFlow<List<TourResult>> = _tours

    /**
     * The region selection starts at the default and is also exposed as tourPlaces and
     * selectedDistance, and it backs toursState.
     */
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
        viewModelScope.launch { LoadListsLambda(this@TournamentListViewModel2, 0).run() }
        viewModelScope.launch { LoadListsLambda(this@TournamentListViewModel2, 1).run() }
    }

    // The names the list loads (loadCountries, loadTours) write the countries and the tours by
    val eventsState get() = _events
    /**
     * This returns _tours, not _filteredEvents, so anything writing through this name changes the
     * tours list.
     */
    val filteredEventsState get() = _tours


    // The filter screen's names: the distance is the region selection, the country code the search
    // query; the rest is the screen's own selection, saved to the preferences the list reads
    // (TournamentListViewModel.loadSavedFilters) when it is applied.
    val selectedDistance get() = _selectedRegions
    val selectedStatus = MutableStateFlow<EventStatus?>(DefaultSelections.defaultStatus)
    val selectedTour = MutableStateFlow<TourResult?>(null)
    val countryPickerVisible = MutableStateFlow(false)
    val tourPickerVisible = MutableStateFlow(false)

    // The filter screen's states under the names the first commit's actions write them by (ResetStateAction, RowClickAction):
    // the tour chosen, the country and tour pickers' flags, the country code, the region and the status.
    @JvmField val errorState = app.flow.MutableStateFlow(selectedTour)
    @JvmField val loadingState = app.flow.MutableStateFlow(countryPickerVisible)
    @JvmField val refreshingState = app.flow.MutableStateFlow(tourPickerVisible)
    @JvmField val searchQueryState = app.flow.MutableStateFlow(_searchQuery)
    @JvmField val toursState = app.flow.MutableStateFlow(_selectedRegions)
    @JvmField val tourPlacesState = app.flow.MutableStateFlow(selectedStatus)

    fun setSelectedDistance(distance: ItemParam) { _selectedRegions.value = distance }
    fun setSelectedStatus(status: EventStatus) { selectedStatus.value = status }
    fun showCountryPicker() { ResetStateAction(this, 4).invoke() }
    fun hideCountryPicker() { ResetStateAction(this, 2).invoke() }
    fun showTourPicker() { ResetStateAction(this, 0).invoke() }
    fun hideTourPicker() { ResetStateAction(this, 3).invoke() }
    /**
     * Only the country's code is passed on, whereas a tour is passed as the whole object.
     */
    fun selectCountry(country: CountryResult) { RowClickAction(this, 0).invoke(country.countryCode) }
    fun selectTour(tour: TourResult) { RowClickAction(this, 1).invoke(tour) }

    /** Shows the saved filters, as the list reads them. */
    fun loadFilters() {
        val prefs = repository.prefs
        // The default region is used when the key is missing or when findByKey finds no match for
        // the stored key, and the status below follows the same rule.
        _selectedRegions.value = prefs.getString("tournaments_filters_distance", null)?.let { RegionLookup.findByKey(it) }
            ?: DefaultSelections.defaultRegion
        selectedStatus.value = prefs.getString("tournaments_filters_status", null)?.let { EventStatusLookup.findByKey(it) }
            ?: DefaultSelections.defaultStatus
        // A missing country key gives an empty query.
        _searchQuery.value = prefs.getString("tournaments_filters_country", null) ?: ""
        // The tour is read with TourResult.serializer, the same serializer that applyFilters uses
        // to encode it as JSON.
        selectedTour.value = repository.getObject("tournaments_filters_tour", TourResult.serializer())
    }

    fun resetFilters() { ResetStateAction(this, 1).invoke() }

    fun applyFilters() {
        // All four values go into one edit committed by a single apply, and region and status are
        // stored by their code, so loadFilters turns them back into objects through the lookups.
        repository.prefs.edit()
            .putString("tournaments_filters_distance", _selectedRegions.value.code)
            .putString("tournaments_filters_status", selectedStatus.value?.code)
            .putString("tournaments_filters_country", _searchQuery.value)
            .putString("tournaments_filters_tour", selectedTour.value?.let { Json.encodeToString(TourResult.serializer(), it) })
            .apply()
    }
}
