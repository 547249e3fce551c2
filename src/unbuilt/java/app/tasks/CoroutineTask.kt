/*
 * Runs one of several unrelated suspend jobs against a receiver whose type that job expects; the
 * case number fixed at construction picks the job. The object is created with its receiver and
 * case, then invoked like a suspend function, and no branch reads the input argument. Most cases
 * start work and return Unit at once: they log an analytics screen view, copy saved filters into a
 * view model, open a gate, maintain a journal, or launch a coroutine in a view model's scope. Only
 * cases 0 and 9 return a result of their own.
 */
package app.tasks

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.AppUpdateInfo
import com.zalnemex.pokerx.data.model.TourResult
import app.viewmodel.TaskContinuation
import common.ViewModelTask
import config.ConfigSource
import welrobex.WelroBexViewModel
import holders.ValueHolder
import java.io.IOException
import journal.JournalWriter
import kotlinx.coroutines.launch
import logging.Logger
import app.media.AppAnalytics
import okhttp3.Request
import app.poker.ui2.PokerAiHandsViewModel
import profile.EditProfileLambda
import app.profile.EditProfileViewModel
import app.profile.ProfileFollowViewModel
import app.main.PublishPostViewModel
import screens.DistanceFilter
import screens.FilterDefaults
import screens.PaywallScreen
import screens.StatusFilter
import app.sessiontracker2.SessionTrackerViewModel
import app.sessiontracker2.SessionTrackerViewModel3
import app.sessiontracker2.SessionTrackerViewModel4
import app.sessiontracker2.SessionTrackerViewModel5
import app.sessiontracker2.SessionTrackerViewModel6
import sessions.TrackerSetupTask
import app.sessiontracker2.TrackerSetupViewModel
import shared.SessionTask
import sinks.DiscardSink
import sinks.SinkBuffer
import tour.LoadingGate
import tournaments.FilterCallbacks
import app.tournament.ui.ToggleStateAction
import app.tournament.ui.TournamentListViewModel2
import app.tournament.ui.TournamentShareActions

/**
 * Suspend block shared by several screens; [caseIndex] selects the work done on [receiver].
 */
// The waiting half of CoroutineTask (src/main/java/app/tasks/CoroutineTask.kt holds case 1).
class CoroutineTask(
    private val receiver: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Each case casts receiver to the type it expects, so a mismatched receiver and caseIndex
     * fails with a ClassCastException. Cases that only start or trigger work return Unit.
     */
    override suspend fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 reads both the context and the widget type from the holder, so the session is
            // built for that holder's context and its package name.
            val holder = receiver as ClassificationHolder
            val context = holder.context
            val strategy = holder.widgetType
            // The manager comes from the same context whose package name labels the classification
            // context built below.
            val systemManager = context.getSystemService(TextClassificationManager::class.java)
            // Only ordinals 0 and 1 map to a widget type; any other value throws instead of
            // building a session with an unknown widget type.
            val widget = when (strategy.ordinal) {
                0 -> "edittext"
                1 -> "textview"
                else -> throw NoWhenBranchMatchedException()
            }

            val session = systemManager.createTextClassificationSession(
                TextClassificationContext.Builder(context.packageName, widget).build()
            )

            // The session is stored on the holder before it is returned, so the holder and the
            // caller refer to the same session.
            holder.textClassifier = session
            session
        }

        5 -> {
            val analytics = AppAnalytics.analytics
            // The screen view is logged before the receiver is cast, so a receiver of the wrong
            // type still records the event and only then throws.
            analytics.logEvent("screen_view", bundleOf(
                "screen_name" to "tournaments_filters",
                "screen_class" to "tournaments_filters",
            ))

            val viewModel = receiver as TournamentListViewModel2
            // All four filters are overwritten on every run, so values already in the view model
            // are replaced by stored values or defaults and never merged with them.
            val preferences = viewModel.preferencesManager.preferences
            // A stored key that fromKey cannot resolve falls back to the default, the same as a
            // key that was never stored.
            viewModel.distanceFilter.value =
                preferences.getString("tournaments_filters_distance", null)?.let { key ->
                    DistanceFilter.fromKey(key)
                }
                    ?: FilterDefaults.defaultDistance

            viewModel.statusFilter.value =
                preferences.getString("tournaments_filters_status", null)?.let { key ->
                    StatusFilter.fromKey(key)
                }
                    ?: FilterDefaults.defaultStatus

            // Country has no lookup step: the stored string is used as is, and a missing key
            // becomes the empty string rather than a filter default.
            viewModel.countryFilter.value =
                preferences.getString("tournaments_filters_country", null) ?: ""

            // A stored tour that fails to decode is logged and cleared to null instead of failing
            // the whole restore.
            viewModel.tourFilter.value = preferences.getString("tournaments_filters_tour", null)?.let {
                try {
                    // The tour is stored as JSON and decoded with the manager's parser and the
                    // TourResult serializer.
                    viewModel.preferencesManager.jsonParser.decode(it, TourResult.serializer())
                } catch (e: Exception) {
                    Logger.instance.logErrorFormat(
                        e,
                        "[PreferencesManager] Failed to decode object for key: %s",
                        "tournaments_filters_tour"
                    )
                    null
                }
            } as TourResult?
            Unit
        }

        // Case 7 does not suspend or wait; opening the gate is the whole job.
        7 -> {
            (receiver as LoadingGate).open()
            Unit
        }

        8 -> {
            val viewModel = receiver as PublishPostViewModel
            if (!viewModel.started) {
                // Example: with restoring true and paused true the launch is skipped and started
                // stays false, so a later call made after paused turns false can still start the
                // task; with restoring false the launch happens whatever paused holds.
                val restoring = viewModel.restoring
                // Launch is skipped only while restoring and paused are both true. Setting started
                // first keeps repeat calls from launching the task twice.
                if (!restoring || !(viewModel.paused.value as Boolean)) {
                    viewModel.started = true
                    viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, 16))
                }
            }
            Unit
        }

        // The result of fetch is returned unchanged, so this case and case 0 are the only ones
        // whose value is not Unit.
        9 -> {
            (receiver as ConfigSource).fetch()
        }

        10 -> {
            // The screen key is appended straight after the prefix, so a key of "annual" yields
            // "paywall_annual", and that string is used for both name and class.
            val screenName = "paywall_" + (receiver as PaywallScreen).screenKey
            val analytics = AppAnalytics.analytics
            analytics.logEvent("screen_view", bundleOf(
                "screen_name" to screenName,
                "screen_class" to screenName,
            ))
            Unit
        }

        11 -> {
            val journal = receiver as JournalWriter
            // All journal checks and changes run under journal.lock, so they cannot interleave
            // with other writers holding the same lock.
            synchronized(journal.lock) {
                // Nothing is done before the journal is initialized or after it is closed.
                if (!journal.initialized || journal.closed) return@synchronized
                // Trim and rebuild are tried separately, so a trim failure is recorded and does
                // not stop the rebuild check.
                try {
                    // Trim is attempted on every call that gets past the state check, before the
                    // operation count is looked at.
                    journal.trim()
                } catch (e: IOException) {
                    // This code only sets the flag; a later trim that succeeds does not reset it
                    // here.
                    journal.trimFailed = true
                }
                try {
                    // A rebuild only happens once 2000 or more operations have built up; below
                    // that the journal is left as it is.
                    if (journal.operationCount >= 2000) {
                        // Example: with operationCount at 1999 the journal is left alone, and at
                        // 2000 it is rebuilt.
                        journal.rebuild()
                    }
                } catch (e: IOException) {
                    journal.rebuildFailed = true
                    // After a failed rebuild, later writes go to a sink that discards them, and
                    // rebuildFailed records why.
                    journal.journalSink = SinkBuffer(DiscardSink())
                }
            }
            // An early return leaves only the synchronized block, so the case still ends by
            // returning Unit.
            Unit
        }

        12 -> {
            val viewModel = receiver as EditProfileViewModel
            // The coroutine is launched in the view model's scope and not awaited, so this case
            // returns before the profile work runs, and that work is cancelled along with the
            // scope.
            viewModel.viewModelScope.launch(block = EditProfileLambda(viewModel, 1))
            Unit
        }

        // Cases 16, 17, 18, 20 and the fallback differ only in receiver type and in the numbered
        // continuation they launch; each returns right after launching.
        16 -> {
            val viewModel = receiver as SessionTrackerViewModel3
            viewModel.viewModelScope.launch(block = TaskContinuation(viewModel, 22))
            Unit
        }

        17 -> {
            val viewModel = receiver as SessionTrackerViewModel
            viewModel.viewModelScope.launch(block = SessionTask(viewModel, 19))
            Unit
        }

        18 -> {
            val viewModel = receiver as SessionTrackerViewModel5
            viewModel.viewModelScope.launch(block = TaskContinuation(viewModel, 23))
            Unit
        }

        19 -> {
            val viewModel = receiver as TrackerSetupViewModel
            // The old result is cleared and loading is set before the task starts, so observers
            // never see a stale result while loading is true.
            viewModel.result.value = null
            // This case never sets loading back to false itself.
            viewModel.loading.value = true
            viewModel.viewModelScope.launch(block = TrackerSetupTask(viewModel))
            Unit
        }

        20 -> {
            val viewModel = receiver as SessionTrackerViewModel4
            viewModel.viewModelScope.launch(block = TaskContinuation(viewModel, 24))
            Unit
        }

        else -> {
            // Every case number without its own branch lands here, including 1 to 4, 6, 13 to 15
            // and any negative value, so each of those needs a SessionTrackerViewModel6 receiver.
            val viewModel = receiver as SessionTrackerViewModel6
            viewModel.viewModelScope.launch(block = TaskContinuation(viewModel, 25))
            Unit
        }
    }
}
