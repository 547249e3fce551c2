/*
 * Holds the state of a tournament-name picker with an add dialog and an edit dialog. Each editable
 * value is a MutableStateFlow exposed through a read-only StateFlow, and derived lists and
 * validity flags are combined from them and kept hot in viewModelScope. loadTournaments fills the
 * name list from the repository. submitName and submitTournament trim their input, call
 * startSaving to clear the error and raise the saving flag, then launch a task given this view
 * model and the trimmed text; resetSaveState lowers the flag again. sendEvent queues one-off
 * messages that the screen reads from events.
 */
package app.sessiontracker2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import com.zalnemex.pokerx.data.network.ApiService
import flows.DerivedFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import app.repository.SessionTrackerTournamentRepository
import transforms.PairTransform

class SessionTrackerViewModel6(
    val context: Context,
    val apiService: ApiService,
    val repository: SessionTrackerTournamentRepository,
    val settingsRepository: SessionTrackerSettingRepository,
    val currencyRepository: SessionTrackerSessionRepository,
) : ViewModel() {

    /**
     * Names of all stored tournaments, replaced as a whole by loadTournaments; it stays empty
     * until that coroutine finishes.
     */
    val tournamentNameFlow = MutableStateFlow<List<String>>(emptyList())
    val tournamentNames: StateFlow<List<String>> = tournamentNameFlow
    val nameLoading = MutableStateFlow(false)
    val nameLoadingState: StateFlow<Boolean> = nameLoading
    val nameInputFlow = MutableStateFlow("")
    val nameInput: StateFlow<String> = nameInputFlow
    /**
     * Read only by mergedNames here; it has no read-only view of its own.
     */
    val nameQueryFlow = MutableStateFlow<List<String>>(emptyList())
    val addDialogVisibleFlow = MutableStateFlow(false)
    val addDialogVisible: StateFlow<Boolean> = addDialogVisibleFlow
    /**
     * Text of the add dialog: submitName trims and saves it, clearNameFields resets it to empty,
     * and nameValid is derived from it.
     */
    val nameQuery = MutableStateFlow("")
    val nameQueryState: StateFlow<String> = nameQuery
    val editDialogVisibleFlow = MutableStateFlow(false)
    val editDialogVisible: StateFlow<Boolean> = editDialogVisibleFlow
    /**
     * Tournament chosen for editing; while it is null, submitTournament does nothing.
     */
    val tournamentInputFlow = MutableStateFlow<SessionTrackerTournamentModel?>(null)
    val tournamentInput = MutableStateFlow("")
    val tournamentInputState: StateFlow<String> = tournamentInput
    val saving = MutableStateFlow(false)
    val savingState: StateFlow<Boolean> = saving
    val saveError = MutableStateFlow<String?>(null)
    val saveErrorState: StateFlow<String?> = saveError

    /**
     * Buffered so trySend can queue messages while no one collects; receiveAsFlow hands each
     * message to one collector only, and once the buffer is full trySend fails and that message is
     * dropped.
     */
    val eventChannel = Channel<String>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Recomputed whenever the stored names or the name input change; readers see an empty list
     * until the first combined value arrives.
     */
    val filteredNames = combine(tournamentNames, nameInput, NameListTransform(3, null, 2))
        .stateIn(viewModelScope, nl.r0_2.a, emptyList())

    val mergedNames = combine(tournamentNames, nameQueryFlow, NameMergeTransform(3, null, 2))
        .stateIn(viewModelScope, nl.r0_2.a, emptyList())

    val nameValid = DerivedFlow(nameQueryState, 8)
        .stateIn(viewModelScope, nl.r0_2.a, false)

    /**
     * Edit-dialog validity, recomputed from both the selection and its text; it reads false until
     * the first combined value arrives.
     */
    val tournamentValid = combine(tournamentInputFlow, tournamentInputState, PairTransform(3, null, 6))
        .stateIn(viewModelScope, nl.r0_2.a, false)

    /** Hides the add dialog and clears its input. */
    fun clearNameFields() {
        addDialogVisibleFlow.value = false
        nameQuery.value = ""
    }

    /** Hides the tournament edit dialog and clears its selection and input. */
    fun clearTournamentFields() {
        editDialogVisibleFlow.value = false
        tournamentInputFlow.value = null
        tournamentInput.value = ""
    }

    /** Saves the trimmed name input; blank input is ignored. */
    fun submitName(onSuccess: (String) -> Unit) {
        // Trimming first means input of only spaces, such as "   ", counts as blank and starts no
        // save.
        val name = nameQuery.value.trim()
        if (name.isEmpty()) return
        // The flags change before the launch, so the UI shows saving at once, before the coroutine
        // has run.
        startSaving(this)
        viewModelScope.launch(block = SaveNameTask(this, name, onSuccess, null, 3))
    }

    /** Saves the trimmed input for the selected tournament; does nothing without a selection or with blank input. */
    fun submitTournament() {
        val target = tournamentInputFlow.value
        if (target != null) {
            val name = tournamentInput.value.trim()
            if (name.isNotEmpty()) {
                startSaving(this)
                viewModelScope.launch(block = UpdateTournamentTask(this, target, name, null))
            }
        }
    }

    /** Clears the saving flag and the last error. */
    fun resetSaveState() {
        saving.value = false
        saveError.value = null
    }

    fun sendEvent(message: String) {
        // trySend does not suspend, so plain click code can call this; its result is ignored.
        eventChannel.trySend(message)
    }

    companion object {
        /** Clears the last error and marks a save as running. */
        @JvmStatic
        fun startSaving(viewModel: SessionTrackerViewModel6) {
            viewModel.saveError.value = null
            viewModel.saving.value = true
        }
    }

    // The tournament picker's list: the stored tournaments' names.
    fun loadTournaments() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared; each
        // call replaces the list rather than adding to it.
        viewModelScope.launch { tournamentNameFlow.value = repository.fetchAll().map { it.name } }
    }
}
