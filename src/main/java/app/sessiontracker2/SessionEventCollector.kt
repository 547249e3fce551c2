/*
 * Routes values from a collected flow into the session tracker view model. Kind 0 reads each value
 * as a stream signal and reloads the selected tab on a reload or refresh signal. Any other kind
 * reads server-sent events: it builds up reportStreamState and moves the report-read flags from
 * pending to loading, then clears them on done or error.
 */
package app.sessiontracker2

import app.api.SSEEvent
import app.welvaro.RefreshSignal
import app.welvaro.ReloadSignal
import app.welvaro.StreamSignal
import app.session.model.SessionTrackerReportReadStreamMetadata
import app.session.model.SessionTrackerReportReadStreamResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Kind decides the cast in emit, so a value of any other type throws at the cast.
 */
class SessionEventCollector(
    private val viewModel: SessionTrackerViewModel2,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as StreamSignal
                // Any other signal is ignored.
                if (event == ReloadSignal || event == RefreshSignal) {
                    viewModel.loadSelectedTab()
                }
            }

            else -> {
                val event = value as SSEEvent
                // Event types not listed here fall through and are ignored.
                when (event.eventType) {
                    "metadata" -> viewModel.parseDataObject(event.data)?.let { obj ->
                        val meta =
                            SessionTrackerReportReadStreamMetadata(
                                provider = obj["provider"]?.jsonPrimitive?.intOrNull,
                                tokensInput = obj["tokens_input"]?.jsonPrimitive?.intOrNull,
                                tokensOutput = obj["tokens_output"]?.jsonPrimitive?.intOrNull,
                                tokensCached = obj["tokens_cached"]?.jsonPrimitive?.intOrNull,
                                tokensReasoning = obj["tokens_reasoning"]?.jsonPrimitive?.intOrNull,
                                duration = obj["duration"]?.jsonPrimitive?.content?.toDoubleOrNull(),
                            )
                        // update applies the change atomically, and a null state starts from a
                        // default result.
                        viewModel.reportStreamState.update { state ->
                            (state ?: SessionTrackerReportReadStreamResult()).copy(
                                metadata = meta
                            )
                        }
                    }

                    "content" -> {
                        // Chunks are appended in arrival order, so "Hel" then "lo" gives "Hello".
                        val current = viewModel.reportStreamState.value ?: SessionTrackerReportReadStreamResult()
                        viewModel.reportStreamState.value =
                            current.copy(content = current.content + event.data)
                        // Only the first chunk moves pending to loading, because later chunks find
                        // pending already false.
                        if (viewModel.reportReadPending.value) {
                            viewModel.reportReadPending.value = false
                            viewModel.reportReadLoading.value = true
                        }
                    }

                    "done" -> {
                        // This path leaves reportReadInProgress as it is; only the error path
                        // clears it.
                        viewModel.reportStreamState.update { state ->
                            (state ?: SessionTrackerReportReadStreamResult()).copy(isDone = true)
                        }
                        viewModel.reportReadPending.value = false
                        viewModel.reportReadLoading.value = false
                    }

                    "error" -> {
                        // A JSON null message yields null. A message that is an object or array
                        // makes jsonPrimitive throw.
                        val msg =
                            viewModel.parseDataObject(event.data)?.get("message")?.jsonPrimitive?.takeIf { it !is JsonNull }?.content
                        if (msg != null) {
                            viewModel.reportStreamState.update { state ->
                                (state ?: SessionTrackerReportReadStreamResult()).copy(error = msg)
                            }
                            viewModel.postError(msg)
                        }
                        // The flags are cleared even when no message could be read.
                        viewModel.reportReadPending.value = false
                        viewModel.reportReadLoading.value = false
                        viewModel.reportReadInProgress.value = false
                    }

                    // An untyped event is appended like content but leaves the flags untouched.
                    null -> {
                        val current = viewModel.reportStreamState.value ?: SessionTrackerReportReadStreamResult()
                        viewModel.reportStreamState.value =
                            current.copy(content = current.content + event.data)
                    }
                }
            }
        }
    }
}
