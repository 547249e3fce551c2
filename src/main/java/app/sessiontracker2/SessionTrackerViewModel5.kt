/*
 * Holds the location list read from the local repository and derives from it the search results,
 * the favorites and whether the add and save buttons are enabled. The dialog methods fill the name
 * and type fields. addLocation and updateLocation then send the trimmed name to the server and
 * store the returned setting and location locally. On success they close the dialog; on failure
 * they leave it open with the failure text in saveError. Only loadLocations fills the list, and
 * other errors go out through a one-shot channel.
 */
package app.sessiontracker2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import app.welvaro.LocationType
import com.zalnemex.pokerx.data.model.request.SessionTrackerLocationRequest

/**
 * Holds the session tracker's locations together with the state of the add and edit location dialogs.
 */
class SessionTrackerLocationsViewModel(
    private val context: Context,
    private val apiService: ApiService,
    private val locationRepository: SessionTrackerLocationRepository,
    private val settingRepository: SessionTrackerSettingRepository,
    private val sessionRepository: SessionTrackerSessionRepository
) : ViewModel() {
    /**
     * Assigned only by loadLocations, so a location created or renamed here reaches this list and
     * its derived flows after the next load.
     */
    private val _locations = MutableStateFlow<List<SessionTrackerLocationModel>>(emptyList())
    val locations: StateFlow<List<SessionTrackerLocationModel>> = _locations

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText

    private val _favoriteLocationIds = MutableStateFlow<List<String>>(emptyList())

    private val _showAddDialog = MutableStateFlow(false)
    val showAddDialog: StateFlow<Boolean> = _showAddDialog

    private val _newLocationType = MutableStateFlow(LocationType.CASINO)
    val newLocationType: StateFlow<LocationType> = _newLocationType

    private val _newLocationName = MutableStateFlow("")
    val newLocationName: StateFlow<String> = _newLocationName

    private val _showEditDialog = MutableStateFlow(false)
    val showEditDialog: StateFlow<Boolean> = _showEditDialog

    private val _editingLocation = MutableStateFlow<SessionTrackerLocationModel?>(null)

    private val _editLocationType = MutableStateFlow(LocationType.CASINO)
    val editLocationType: StateFlow<LocationType> = _editLocationType

    private val _editLocationName = MutableStateFlow("")
    val editLocationName: StateFlow<String> = _editLocationName

    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving

    private val _saveError = MutableStateFlow<String?>(null)
    val saveError: StateFlow<String?> = _saveError

    /**
     * trySend drops a message rather than suspending when the buffer is full, and receiveAsFlow
     * hands each message to one collector only, so errors are not replayed to a new subscriber.
     */
    private val _errors = Channel<String>(Channel.BUFFERED)
    val errors: Flow<String> = _errors.receiveAsFlow()

    /**
     * A blank query passes the full list; otherwise the trimmed query is matched
     * case-insensitively anywhere in the name, so " roy " keeps "Royal Casino". Eager sharing
     * keeps the value current without collectors.
     */
    val filteredLocations: StateFlow<List<SessionTrackerLocationModel>> =
        combine(locations, searchText) { locations, query ->
            if (query.isBlank()) locations
            else locations.filter { it.name.contains(query.trim(), ignoreCase = true) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val favoriteLocations: StateFlow<List<SessionTrackerLocationModel>> =
        combine(locations, _favoriteLocationIds) { locations, ids ->
            locations.filter { it.id in ids }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Mirrors the trim check in addLocation: a name of only spaces gives false.
     */
    val canAddLocation: StateFlow<Boolean> =
        newLocationName.map { it.isNotBlank() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * True only while an edit target is set and the name is not blank; the type is combined in but
     * does not change the result.
     */
    val canSaveLocation: StateFlow<Boolean> =
        combine(_editingLocation, editLocationName, editLocationType) { location, name, _ ->
            location != null && name.isNotBlank()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Clears the last error before showing progress, so a retry does not show the previous failure
     * text.
     */
    private fun startSaving() {
        _saveError.value = null
        _isSaving.value = true
    }

    fun dismissAddLocationDialog() {
        _showAddDialog.value = false
        _newLocationName.value = ""
    }

    fun dismissEditLocationDialog() {
        _showEditDialog.value = false
        _editingLocation.value = null
        _editLocationName.value = ""
    }

    /**
     * Returns with no state change for a blank name. On success, saving ends and the add dialog
     * closes before onAdded gets the stored location. On failure the dialog stays open and
     * saveError takes the exception message, which may be null.
     */
    fun addLocation(onAdded: (SessionTrackerLocationModel) -> Unit) {
        val name = _newLocationName.value.trim()
        if (name.isEmpty()) {
            return
        }
        startSaving()
        viewModelScope.launch {
            try {
                val location = locationRepository.createLocation(name, _newLocationType.value)
                _isSaving.value = false
                dismissAddLocationDialog()
                onAdded(location)
            } catch (e: Exception) {
                _isSaving.value = false
                _saveError.value = e.message
            }
        }
    }

    /**
     * Does nothing unless an edit target is set and the trimmed name is non-empty; otherwise it
     * works like addLocation but without a callback.
     */
    fun updateLocation() {
        val location = _editingLocation.value
        if (location != null) {
            val name = _editLocationName.value.trim()
            if (name.isNotEmpty()) {
                startSaving()
                viewModelScope.launch {
                    try {
                        locationRepository.updateLocation(location, name, _editLocationType.value)
                        _isSaving.value = false
                        dismissEditLocationDialog()
                    } catch (e: Exception) {
                        _isSaving.value = false
                        _saveError.value = e.message
                    }
                }
                return
            }
        }
    }

    /**
     * Resets only the saving state; open dialogs and their fields are left as they are.
     */
    fun clearSaveState() {
        _isSaving.value = false
        _saveError.value = null
    }

    fun postError(message: String) {
        _errors.trySend(message)
    }

    // The server creates or renames the location; its row and the new setting are then stored locally.
    private suspend fun SessionTrackerLocationRepository.createLocation(name: String, type: LocationType) =
        (apiService.createSessionTrackerLocation(SessionTrackerLocationRequest(type.key, name)).body() ?: error("Location could not be saved")).let { settingRepository.upsertSetting(it.setting); upsert(it.result) }

    /**
     * Retrofit's body() is null for an unsuccessful response, so an HTTP error becomes the thrown
     * "Location could not be saved", which the caller puts in saveError.
     */
    private suspend fun SessionTrackerLocationRepository.updateLocation(location: SessionTrackerLocationModel, name: String, type: LocationType) =
        (apiService.updateSessionTrackerLocation(location.id, SessionTrackerLocationRequest(type.key, name)).body() ?: error("Location could not be saved")).let { settingRepository.upsertSetting(it.setting); upsert(it.result) }

    /**
     * Closes the edit dialog first so only one dialog is open, then starts the add form blank with
     * CASINO selected.
     */
    fun showAddLocationDialog() {
        dismissEditLocationDialog()
        _newLocationType.value = LocationType.CASINO
        _newLocationName.value = ""
        _showAddDialog.value = true
    }

    // The location picker's list, search field and add field, under the screen's names.
    fun loadLocations() {
        // A single read that replaces the whole list; later repository changes are not picked up
        // until this runs again.
        viewModelScope.launch { _locations.value = locationRepository.getAll() }
    }

    fun setSearchText(text: String) {
        _searchText.value = text
    }

    fun setNewLocationName(name: String) {
        _newLocationName.value = name
    }
}
