package app.welrobex.ui

import android.content.Context
import app.main.MainViewModel
import app.odds.ui.OddsCalculatorViewModel
import app.profile.ProfileInputAction
import app.logging.AppLogger
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.poker.ui2.PokerAiViewModel
import com.zalnemex.pokerx.data.model.UpdatePokerAIHandNotesResponse
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandNotesRequest
import com.zalnemex.pokerx.data.model.UpdateWelroBexHandNotesResponse
import com.zalnemex.pokerx.data.model.request.UpdateWelroBexHandNotesRequest
import app.tournament.ui.ContextAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The screens' launched effects; [kind] selects the body. Built here: the odds calculator's two
 * (kinds 9 and 10), a recorded hand's share (3) and notes save (5), the poker-AI hand's notes save (15). The other kinds wait in src/unbuilt, where the class is the compiled form of a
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
            // A recorded hand's share requests open the share sheet (WelroBexActions 6).
            3 -> {
                val flow = (owner as WelroBexViewModel2).contextEvents
                val cb = ContextAdapter(argument as Context, 7)
                flow.collect(cb)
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
                }
                if (response is ErrorResult) {
                    AppLogger.instance.error(response.error, "[PokerAIHandDetailsViewModel] saveHandNotes failed")
                    state.errors.value = FormatUtil.errorMessage(state.context, response.error)
                }
            }
            else -> throw IllegalStateException("ActionCoroutine kind $kind is not built")
        }
    }
}
