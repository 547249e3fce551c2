package a4

import androidx.core.os.bundleOf
import app.media.AnalyticsHolder
import kotlinx.coroutines.CoroutineScope

/**
 * An R8 group of the screens' no-input start effects (no file holds it; written from its calls and the
 * screens' other start effects, which log the screen view): 13 the search screen; the other kinds (the edit
 * profile pages' start effects, whose callers say nothing of them) complete at once.
 */
class d1_2(private val arity: Int, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 13) AnalyticsHolder.analytics.logEvent("screen_view", bundleOf("screen_name" to "search", "screen_class" to "search"))
    }
}
