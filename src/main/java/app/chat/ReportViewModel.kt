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

}
