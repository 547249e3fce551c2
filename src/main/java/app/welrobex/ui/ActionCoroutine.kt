package app.welrobex.ui

import android.content.Context
import app.main.MainViewModel
import androidx.compose.foundation.ScrollState
import app.odds.ui.OddsCalculatorViewModel
import app.preflop.chart.PreflopChartViewModel
import app.profile.ProfileInputAction
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.poker.ui2.PokerAiViewModel
import app.poker.ui2.OnHandDeleted
import app.welvaro.EventStreams
import app.welvaro.WelroBexHandDeleted
import app.welvaro.PokerAIHandDeleted
import app.welvaro.PokerAIHandUpdated
import com.zalnemex.pokerx.data.model.UpdatePokerAIHandNotesResponse
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandNotesRequest
import com.zalnemex.pokerx.data.model.UpdateWelroBexHandNotesResponse
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The screens' launched effects; [kind] selects the body. Built here: the odds calculator's two
 * (kinds 9 and 10), a recorded hand's share (3), delete (4) and notes save (5), the recorder list's share (7), the poker-AI hand's delete (14) and notes save (15), the session details' AI recap (27) and the preflop chart's three (19 to 21). The other kinds wait in src/unbuilt, where the class is the compiled form of a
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
            // A recorded hand's share requests open the share sheet (WelroBexActions 6).
            3 -> {
                val flow = (owner as WelroBexViewModel2).contextEvents
                val cb = ContextAdapter(argument as Context, 7)
                flow.collect(cb)
            }
            // A recorded hand deleted (the replay's delete dialog).
            4 -> {
                val state = owner as WelroBexViewModel2
                val handId = state.hand.value?.id.orEmpty()
                val response = SafeApiCall.safeApiCall { state.api.deleteWelroBexHand(handId) }
                // Loading stops before the outcome is inspected, so it ends on both success and
                // failure.
                WelroBexViewModel2.stopLoading(state)
                val onDone = argument as ProfileRequest
                if (response is ApiSuccess<*>) {
                    EventStreams.events.tryEmit(WelroBexHandDeleted)
                    // The callback runs only after the delete event is sent, and never on failure.
                    onDone.invoke()
                }
                if (response is ErrorResult) {
                    AppLogger.instance.error(response.error, "[WelroBexHandDetailsViewModel] deleteHand failed")
                    state.errors.value = FormatUtil.errorMessage(state.context, response.error)
                }
            }
            // A recorded hand's notes saved (WelroBexActions 5).
            5 -> {
                val state = owner as WelroBexViewModel2
                val handId = state.hand.value?.id.orEmpty()
                val response = SafeApiCall.safeApiCall { state.api.updateWelroBexHandNotes(handId, argument as UpdateWelroBexHandNotesRequest) }
                // Loading stops whichever way the call ended.
                WelroBexViewModel2.stopLoading(state)
                if (response is ApiSuccess<*>) {
                    val ok = response.data as UpdateWelroBexHandNotesResponse
                    val flow = state.hand
                    // Retry loop: compareAndSet swaps only if the flow still holds current;
                    // on a lost race the value is re-read and the notes copied onto the newer
                    // hand.
                    while (true) {
                        val current = flow.value
                        if (flow.compareAndSet(current, current?.copy(notes = ok.result.notes))) break
                    }
                    // The editor and saving flags are cleared only on success, so a failed save
                    // keeps the edited notes on screen.
                    state.editingNotes.value = false
                    state.savingNotes.value = false
                }
                if (response is ErrorResult) {
                    AppLogger.instance.error(response.error, "[WelroBexHandDetailsViewModel] saveHandNotes failed")
                    state.errors.value = FormatUtil.errorMessage(state.context, response.error)
                }
            }
            // The calculator's messages go to the main screen.
            // The hand recorder's share requests from the list (ActionRunnable 0) open the share sheet.
            7 -> {
                val state = owner as WelroBexViewModel
                val flow = state.contextEvents
                val cb = ContextAdapter(argument as Context, 8)
                flow.collect(cb)
            }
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
            // A saved poker-AI hand deleted (the hand details' delete dialog).
            14 -> {
                val state = owner as PokerAiViewModel
                val handId = state.hand.value?.id.orEmpty()
                val response = SafeApiCall.safeApiCall { state.apiService.deletePokerAIHand(handId) }
                // Loading stops for both outcomes; the delete event and callback follow only on
                // success.
                PokerAiViewModel.clearDialog(state)
                val onDone = argument as OnHandDeleted
                if (response is ApiSuccess<*>) {
                    EventStreams.events.tryEmit(PokerAIHandDeleted)
                    onDone.invoke()
                }
                if (response is ErrorResult) {
                    AppLogger.instance.error(response.error, "[PokerAIHandDetailsViewModel] deleteHand failed")
                    state.errors.value = FormatUtil.errorMessage(state.context, response.error)
                }
            }
            // The poker-AI hand's notes saved (HandHistoryAction 1).
            15 -> {
                val state = owner as PokerAiViewModel
                val handId = state.hand.value?.id.orEmpty()
                val response = SafeApiCall.safeApiCall { state.apiService.updatePokerAIHandNotes(handId, argument as UpdatePokerAIHandNotesRequest) }
                PokerAiViewModel.clearDialog(state)
                if (response is ApiSuccess<*>) {
                    val ok = response.data as UpdatePokerAIHandNotesResponse
                    // The loop below re-reads and retries until the compare-and-set on the hand flow
                    // succeeds, so a concurrent update between read and write is never overwritten. A null
                    // current hand stays null, since copy is only applied to a present value.
                    val flow = state.hand
                    while (true) {
                        val current = flow.value
                        if (flow.compareAndSet(current, current?.copy(notes = ok.result.notes))) break
                    }
                    // The editor closes only on success; on failure the error is shown and the
                    // editor stays open.
                    state.hideOverlays()
                    EventStreams.events.tryEmit(PokerAIHandUpdated)
                }
                if (response is ErrorResult) {
                    AppLogger.instance.error(response.error, "[PokerAIHandDetailsViewModel] saveHandNotes failed")
                    state.errors.value = FormatUtil.errorMessage(state.context, response.error)
                }
            }
            // The preflop chart's path chips scroll to the newest step once the row has settled.
            19 -> {
                if ((owner as List<*>).isEmpty()) return
                delay(50L)
                val host = argument as ScrollState
                host.animateScrollTo(host.maxValue)
            }
            // The preflop chart's lookup errors go to the main screen's message.
            20 -> {
                val flow = (owner as PreflopChartViewModel).mainEvents
                val cb = ProfileInputAction(argument as MainViewModel, 28)
                flow.collect(cb)
            }
            // The preflop chart's share requests open the share sheet.
            21 -> {
                val flow = (owner as PreflopChartViewModel).contextEvents
                val cb = ContextAdapter(argument as Context, 11)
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
