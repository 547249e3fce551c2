package app.welrobex.ui

import android.content.Context
import app.main.MainViewModel
import app.odds.ui.OddsCalculatorViewModel
import app.profile.ProfileInputAction
import app.tournament.ui.ContextAdapter
import app.api.ApiError
import app.format.FormatUtil
import app.json.toJsonObject
import app.logging.AppLogger
import app.media.AnalyticsHolder
import app.session.model.SessionTrackerSessionRecapStreamResult
import app.sessiontracker2.RecapStreamCollector
import app.sessiontracker2.SessionDetailsViewModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The screens' launched effects; [kind] selects the body. Built here: the odds calculator's two
 * (kinds 9 and 10) and the session details' AI recap (27). The other kinds wait in src/unbuilt, where the class is the compiled form of a
 * suspend lambda (its shrunk coroutine base), written here as the suspend lambda itself.
 */
class ActionCoroutine(
    var owner: Any?,
    val argument: Any?,
    continuation: Continuation<*>?,
    // Selects which coroutine body runs
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The calculator's messages go to the main screen.
            9 -> {
                val flow = (owner as OddsCalculatorViewModel).mainEvents
                val cb = ProfileInputAction(argument as MainViewModel, 28)
                flow.collect(cb)
            }
            // The calculator's share requests open the share sheet.
            10 -> {
                val flow = (owner as OddsCalculatorViewModel).contextEvents
                val cb = ContextAdapter(argument as Context, 9)
                flow.collect(cb)
            }
            27 -> {
                val model = argument as SessionTrackerSessionModel
                val state = owner as SessionDetailsViewModel
                val context = state.context
                val saving = state.recapGenerating
                val loading = state.recapLoading
                // Steps: 1 loads the session's hands, 2 builds the recap envelope,
                // 3 streams the recap, 4 completes it
                val id = model.id
                // The hands are the relevant recaps the server picks: the builder takes their sessions' ids.
                val hands = state.fetchRelevantRecaps(id)
                val envelope: Any?
                try {
                    val builder = state.recapEnvelopeBuilder
                    envelope = builder.buildSessionReport(model, hands.mapNotNull { recapSessionId(it) })
                } catch (e: Exception) {
                    recapFailed(state, e, context, saving, loading)
                    return
                }
                streamRecap(state, envelope, context, saving, loading)
            }
            else -> throw IllegalStateException("ActionCoroutine kind $kind is not built")
        }
    }

    private fun recapSessionId(recap: Any?) = ((recap as? JsonObject)?.get("session_id") as? JsonPrimitive)?.contentOrNull

    /**
     * Converts the envelope map to JSON, logs the analytics event, then collects the recap stream
     * and completes it.
     */
    private suspend fun streamRecap(
        state: SessionDetailsViewModel,
        envelope: Any?,
        context: Context,
        saving: MutableStateFlow<Boolean>,
        loading: MutableStateFlow<Boolean>,
    ): Any? {
        val body: JsonObject
        try {
            // The envelope must be a Map; anything else throws and is handled as an envelope build
            // failure.
            body = (envelope as Map<*, *>).toJsonObject()
        } catch (e: Exception) {
            return recapFailed(state, e, context, saving, loading)
        }
        // The event is logged once the body is ready, before the stream is opened, so it also
        // counts requests whose stream later fails.
        AnalyticsHolder.analytics.logEvent("session_recap_generated", null)
        try {
            val stream = state.api.stream("/session-tracker-ai/session-recap/stream", body, JsonObject.serializer())
            val collector = RecapStreamCollector(state, 1)
            stream.collect(collector)
            state.resetAiStateAndSaveRecap()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return recapStreamFailed(state, e, context, saving, loading)
        }
        return Unit
    }

    // The recap envelope could not be built
    private fun recapFailed(
        state: SessionDetailsViewModel,
        e: Exception,
        context: Context,
        saving: MutableStateFlow<Boolean>,
        loading: MutableStateFlow<Boolean>,
    ): Any? {
        // Clears both flags and the recap text, then logs and shows the error.
        saving.value = false
        loading.value = false
        state.recapText.value = null
        AppLogger.instance.error(e, "[SessionTrackerSessionDetailsViewModel] recap envelope build failed")
        state.showError(FormatUtil.errorMessage(context, e))
        return Unit
    }

    // Streaming or completing the recap failed
    private fun recapStreamFailed(
        state: SessionDetailsViewModel,
        e: Exception,
        context: Context,
        saving: MutableStateFlow<Boolean>,
        loading: MutableStateFlow<Boolean>,
    ): Any? {
        // All three flags are cleared whatever the cause, so no spinner or streaming state is left
        // on.
        loading.value = false
        state.recapStreaming.value = false
        saving.value = false
        // A SUBSCRIPTION_REQUIRED API error sets the subscription flag instead of showing an error
        // message; every other error is shown.
        if (e is ApiError && e.code == "SUBSCRIPTION_REQUIRED") {
            state.subscriptionRequired.value = true
        } else {
            state.showError(FormatUtil.errorMessage(context, e))
        }
        return Unit
    }
}
