package app.sessiontracker2

import app.api.SSEEvent
import app.chat.ChatTextHelper
import app.welvaro.RefreshSignal
import app.welvaro.ReloadSignal
import app.welvaro.StreamSignal
import app.session.model.SessionTrackerReportReadStreamMetadata
import app.session.model.SessionTrackerReportReadStreamResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * One collector type serves two streams, chosen by kind: 0 reads StreamSignal values, any other
 * kind reads SSEEvent values. A value of the wrong type throws ClassCastException.
 */
class SessionEventCollector(
    private val viewModel: SessionTrackerViewModel2,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as StreamSignal
                // Only reload and refresh signals reload the tab. Every other signal is ignored.
                if (event == ReloadSignal || event == RefreshSignal) {
                    viewModel.loadSelectedTab()
                }
            }

        }
    }
}
