package app.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zalnemex.pokerx.data.network.ApiService
import com.zalnemex.pokerx.ui.navigation.Report
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.actions.SuspendActionRunner
import com.zalnemex.pokerx.data.model.request.CreateReportRequest
import social.ReportEvent
import social.ReportReason

class ReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val apiService: ApiService
) : ViewModel() {

    // ── Destination ───────────────────────────────────────────────────────
    private val route: Report = run {
        // A missing target type defaults to a user report.
        val targetType = savedStateHandle.get<String>("targetType") ?: "user"
        // A missing target id becomes an empty string, not null, so later code always gets a
        // String.
        val targetID = savedStateHandle.get<String>("targetID") ?: ""
        Report(targetType, targetID)
    }

    // Unknown target types fall back to a user report
    val targetType: ItemType = ItemType.fromValue(route.targetType) ?: ItemType.User
    val targetId: String = route.targetID

    // ── State ─────────────────────────────────────────────────────────────
    private val _result = MutableStateFlow<String?>(null)
    val result: StateFlow<String?> = _result

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query

    private val _submitted = MutableStateFlow(false)
    val submitted: StateFlow<Boolean> = _submitted

    /**
     * Buffered so one-off events sent before the screen collects are kept instead of dropped.
     */
    private val _eventChannel = Channel<Any>(Channel.BUFFERED)
    val eventFlow: Flow<Any> = _eventChannel.receiveAsFlow()

    // ---- The names ReportComponents and SuspendActionRunner.submitReport read (written for another
    // version of this view model): the picked reason is kept as its key in result, the details in
    // query, the sent state in submitted. ----
    @JvmField val selectedReason: StateFlow<ReportReason?> = _result
        .map { key -> ReportReason.entries.firstOrNull { it.key == key } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val details: StateFlow<String> = query
    @JvmField val isSubmitted: MutableStateFlow<Boolean> = _submitted
    val events: Channel<Any> get() = _eventChannel
    val api get() = this
    val target get() = targetType

    fun selectReason(reason: ReportReason) {
        _result.value = reason.key
    }

    fun setDetails(text: String) {
        _query.value = text
    }

    /** The top bar's Submit: a reason and a description are asked for first; then the report is sent. */
    fun submit() {
        val reason = selectedReason.value
        when {
            reason == null -> _eventChannel.trySend(ReportEvent.ReasonRequired)
            _query.value.isBlank() -> _eventChannel.trySend(ReportEvent.DetailsRequired)
            else -> viewModelScope.launch { SuspendActionRunner().submitReport(this@ReportViewModel, reason, _query.value.trim()) }
        }
    }

    /** The report sent for the target (ApiCallSuspendLambda 6 builds the request the same way). */
    suspend fun createReport(reason: ReportReason, details: String) =
        apiService.createReport(CreateReportRequest(targetType.value, targetId, reason.key, details))
}

/** The target's type as the submit's log names it. */
val ItemType.type: String get() = value
