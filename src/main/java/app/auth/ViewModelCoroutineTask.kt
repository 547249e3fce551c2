/*
 * Runs one long-lived coroutine job chosen by the integer kind, casting owner and param to the
 * view model and Android object that job needs. Kinds 8, 9 and 18 collect flows until they
 * complete or the caller is cancelled; they show toasts, forward events to a main view model, or
 * pass navigation events to a navigation controller. Kind 10 fetches a map token once and hands it
 * to a WebView's JavaScript. Any other kind returns Unit at once.
 */
package app.auth

import android.content.Context
import android.webkit.WebView
import android.widget.Toast
import androidx.navigation.NavController
import app.logging.AppLogger as AppLog
import app.screens.DetailsViewModel
import app.screens.MapViewModel
import app.screens.ListingViewModel
import app.dispatch.EventKindEventHandler2
import app.main.MainViewModel
import events.ContextEventCollector
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class ViewModelCoroutineTask(
    private val kind: Int,
    private val owner: Any?,
    private val param: Any?,
) : suspend (Any?) -> Any? {
    // The form the composables create it in (owner, param, continuation, kind), as a LaunchedEffect block.
    constructor(owner: Any?, param: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, owner, param)

    // The kinds that build; the others, and the else, wait in src/unbuilt/java/app/auth/ViewModelCoroutineTask.kt.
    override suspend operator fun invoke(input: Any?): Any? = when (kind) {
        // coroutineScope returns only after its launched child finishes, so kind 8 ends when both
        // collections end.
        8 -> coroutineScope {
            // The tournament's share requests (TournamentShareActions 6) go to the share sheet beside the messages.
            launch { (owner as DetailsViewModel).tourFlow.collect(ContextEventCollector(param as Context, 3)) }
            // Runs at the same time as the collector launched above.
            showMessages((owner as DetailsViewModel).messages)
        }
        9 -> forwardEvents((owner as ListingViewModel).events)
        10 -> initMap()
        18 -> collectNavigationEvents()
        else -> Unit
    }

    private suspend fun showMessages(messages: Flow<*>): Any {
        // A param of any other type throws ClassCastException before any message is collected.
        val context = param as Context
        messages.collect { message -> Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show() }
        return Unit
    }

    private suspend fun forwardEvents(events: Flow<*>): Any {
        val mainViewModel = param as MainViewModel
        // Events are handled one at a time, in the order they are emitted.
        events.collect { event -> mainViewModel.handleEvent(event) }
        return Unit
    }

    private suspend fun initMap(): Any {
        val mapViewModel = owner as MapViewModel
        val token = mapViewModel.mapTokenSource.getToken()
        // A null token only logs a warning, and no script runs.
        if (token == null) {
            AppLog.logger.warn("[MapView] failed to get apple mapkit token")
        } else {
            // A null WebView skips the call; quote makes token abc into initMap("abc").
            val view = param as WebView?
            view?.evaluateJavascript("initMap(" + JSONObject.quote(token) + ")", null)
        }
        return Unit
    }

    private suspend fun collectNavigationEvents(): Any {
        val navigator = param as NavController
        (owner as MainViewModel).navigationEvents.collect(EventKindEventHandler2(navigator, 8))
        return Unit
    }
}
