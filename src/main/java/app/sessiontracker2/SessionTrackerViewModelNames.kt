/*
 * Gives existing view models and an API result's body the names the session tracker's save code
 * uses, and sorts stakes for the pickers. The aliases add no behaviour, so either name reaches the
 * same type. sortedStakes runs the stakes through the date sorter and casts the result back to a
 * stake list.
 */
package app.sessiontracker2

import app.api.ApiSuccess
import app.session.model.SessionListSorterByDate
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel

// The view-model names of SessionTrackerApiCall's two modes: the live update is the session details' (the save
// coroutine hands it the details view model), the stake create the stake picker's.
typealias SessionTrackerLiveViewModel = SessionDetailsViewModel
typealias SessionTrackerStakeViewModel = SessionTrackerViewModel4

// The add-session view model under the save coroutine's names (SessionTrackerSetupViewModel, id 30): its saving flag.
typealias SessionTrackerSetupViewModel = SessionEntryViewModel
/**
 * Each read goes to savingState again, so the value is never held here.
 */
val SessionEntryViewModel.isSaving get() = savingState

/** A successful API result's body under the save coroutine's name. */
val <T> ApiSuccess<T>.value: T get() = data

/** The stakes in the pickers' order (SessionListSorterByDate's comparator, the stake order). */
@Suppress("UNCHECKED_CAST")
fun SessionTrackerStakeModel.Companion.sortedStakes(stakes: List<SessionTrackerStakeModel>) =
    SessionListSorterByDate.sortSessionsByDate(stakes) as List<SessionTrackerStakeModel>
