/*
 * A suspend block that ties activity to the shared event stream for as long as its launching scope
 * lives, so a language change made anywhere in the app restarts the whole activity.
 */
package effects

import app.welvaro.EventStreams
import app.welvaro.LanguageChangedEvent
import com.zalnemex.pokerx.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's launched effect (MainContentLambda; TaskContinuation case 25): collects the app's
 * shared events for as long as the content is composed, and recreates the activity on a language
 * change (EventDispatcher case 15), so attachBaseContext applies the new locale.
 */
class ActivityLaunchEffect(
    private val activity: MainActivity,
    private val completion: Continuation<Unit>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only LanguageChangedEvent is acted on; every other shared event passes through the collector
     * with no effect. collect suspends inside the effect's scope, so cancelling that scope is what
     * stops it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The collection never completes normally; it ends when the composition leaves.
        EventStreams.sharedEventFlow.collect { event ->
            if (event is LanguageChangedEvent) {
                // The flow replays its last event to new collectors: cleared first, so the
                // recreated activity's effect does not recreate it again.
                EventStreams.sharedEventFlow.resetReplayCache()
                activity.recreate()
            }
        }
    }
}
