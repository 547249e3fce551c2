package app.chat

import android.content.Context
import app.settings.SettingsViewModel
import events.ContextEventCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend bodies of several screens and helpers, selected by [caseIndex]. Built half, in the form the lowered screens
 * construct it (owner, argument, continuation, kind): case 25, the settings list's context effects; the other cases
 * wait in src/unbuilt.
 */
class MultiBodyCoroutine(
    private val p1: Any?,
    private val p2: Any?,
    continuation: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
        25 -> {
            val vm = p1 as SettingsViewModel
            val data = vm.contextEvents
            val context = p2 as Context
            data.collect(ContextEventCollector(context, 6))
            Unit
        }
        }
    }
}
