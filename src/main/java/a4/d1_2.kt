package a4

import androidx.core.os.bundleOf
import app.media.AnalyticsHolder
import kotlinx.coroutines.CoroutineScope

/**
 * An R8 group of the screens' no-input start effects (no file holds it; written from its calls and the
 * screens' other start effects, which log the screen view): 13 the search screen.
 */
class d1_2(private val arity: Int, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsHolder.analytics.logEvent("screen_view", bundleOf("screen_name" to "search", "screen_class" to "search"))
    }
}
