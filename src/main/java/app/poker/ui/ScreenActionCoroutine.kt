package app.poker.ui

import app.media.AnalyticsHolder
import app.tournament.ui.TournamentEventViewModel
import com.zalnemex.pokerx.data.model.TournamentEventResult
import com.zalnemex.pokerx.data.model.TournamentResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Built half of ScreenActionCoroutine, written as the suspend lambda its shrunk coroutine base compiled from: kind 2,
 * the tournament event details' load (the handed tournament and event into the view model, then the screen view);
 * the other kinds wait in src/unbuilt.
 */
class ScreenActionCoroutine(
    var target: Any?,
    val first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    fun invokeSuspend(): Any? {
        when (kind) {
            2 -> {
                val vm = target as TournamentEventViewModel
                val okEvent = first as TournamentResult
                val okResult = second as TournamentEventResult
                // Both results are stored before the screen view is logged.
                vm.okResult.value = okEvent
                vm.globalResult.value = okResult
                AnalyticsHolder.analytics.logEvent(
                    "screen_view",
                    a1.s0_2.j("screen_name", "tournament_event_details", "screen_class", "tournament_event_details"),
                )
                return Unit
            }
            else -> return Unit
        }
    }
}
