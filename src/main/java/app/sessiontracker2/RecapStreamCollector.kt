/*
 * Builds the session recap in the details view model from server-sent events, one event per emit.
 * Metadata replaces the recap's metadata, content chunks are appended to its text, and done or
 * error ends the run. Each of these starts from an empty recap result when none exists yet. Event
 * types not listed are ignored. Error is the only event here that clears the generating flag.
 */
package app.sessiontracker2

import app.api.SSEEvent
import app.session.model.SessionTrackerSessionRecapStreamMetadata
import app.session.model.SessionTrackerSessionRecapStreamResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The session recap's stream events (ActionCoroutine kind 27 collects with kind 1), which no file holds: written
 * after SessionEventCollector's report-read kind, onto the details view model's recap state.
 */
class RecapStreamCollector(
    private val viewModel: SessionDetailsViewModel,
    private val kind: Int,
) : FlowCollector<SSEEvent> {
    override suspend fun emit(value: SSEEvent) {
        val recap = viewModel.recapText
        when (value.eventType) {
            "metadata" -> viewModel.parseData(value.data)?.let { obj ->
                val meta = SessionTrackerSessionRecapStreamMetadata(
                    provider = obj["provider"]?.jsonPrimitive?.intOrNull,
                    tokensInput = obj["tokens_input"]?.jsonPrimitive?.intOrNull,
                    tokensOutput = obj["tokens_output"]?.jsonPrimitive?.intOrNull,
                    tokensCached = obj["tokens_cached"]?.jsonPrimitive?.intOrNull,
                    tokensReasoning = obj["tokens_reasoning"]?.jsonPrimitive?.intOrNull,
                    duration = obj["duration"]?.jsonPrimitive?.content?.toDoubleOrNull(),
                )
                // A field that is missing or not an int becomes null. Duration is read from the
                // primitive's text, so "2.5" gives 2.5 and "abc" gives null; a field that is an
                // object or an array makes jsonPrimitive throw.
                recap.update { (it ?: SessionTrackerSessionRecapStreamResult()).copy(metadata = meta) }
            }
            // The first words end the thinking state; the streaming one lasts until done.
            "content", null -> {
                // An event without a type counts as content, so chunks "Hel" and then "lo" leave
                // the content as "Hello".
                recap.update { (it ?: SessionTrackerSessionRecapStreamResult()).let { r -> r.copy(content = r.content + value.data) } }
                if (viewModel.recapLoading.value) {
                    viewModel.recapLoading.value = false
                    viewModel.recapStreaming.value = true
                }
            }
            "done" -> {
                recap.update { (it ?: SessionTrackerSessionRecapStreamResult()).copy(isDone = true) }
                viewModel.recapLoading.value = false
                viewModel.recapStreaming.value = false
            }
            "error" -> {
                // With no message, or a JSON null one, no error is stored or shown, but the three
                // flags below are still cleared.
                val msg = viewModel.parseData(value.data)?.get("message")?.jsonPrimitive?.takeIf { it !is JsonNull }?.content
                if (msg != null) {
                    recap.update { (it ?: SessionTrackerSessionRecapStreamResult()).copy(error = msg) }
                    viewModel.showError(msg)
                }
                viewModel.recapLoading.value = false
                viewModel.recapStreaming.value = false
                viewModel.recapGenerating.value = false
            }
        }
    }
}
