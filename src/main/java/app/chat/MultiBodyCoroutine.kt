package app.chat

import android.content.ClipData
import android.content.Context
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import app.settings.SettingsViewModel
import events.ContextEventCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend bodies of several screens and helpers, selected by [caseIndex]. Built half, in the form the lowered screens
 * construct it (owner, argument, continuation, kind): case 22, a text copied to the clipboard, and case 25, the settings
 * list's context effects; the other cases wait in src/unbuilt.
 */
class MultiBodyCoroutine(
    private val p1: Any?,
    private val p2: Any?,
    continuation: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
        22 -> {
            val clipboard = p1 as Clipboard
            val pText = p2 as String
            // The label is only a description of the clip; what gets pasted is pText.
            val clip = ClipData.newPlainText("pokerXId", pText)
            clipboard.setClipEntry(ClipEntry(clip))
            Unit
        }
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
