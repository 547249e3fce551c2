package app.welrobex.ui

import app.media.AnalyticsHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that logs a Firebase "screen_view" event for the screen selected by [screenIndex].
 */
class ScreenViewLogger : suspend (CoroutineScope) -> Unit {
    val screenIndex: Int

    /**
     * The no-argument form selects index 8, so it logs "session_tracker_add".
     */
    constructor() : this(2, null, 8)

    constructor(arity: Int, completion: Continuation<*>?, screenIndex: Int) {
        this.screenIndex = screenIndex
    }

    // The launched effect runs the body once, on the copy create makes (which clamps the index).
    override suspend fun invoke(scope: CoroutineScope) {
        create(scope, null).invokeSuspend(Unit)
    }

    /**
     * Indexes outside 0..13 are clamped to 14, which always maps to the "session_tracker" fallback
     * name; no other value reaches invokeSuspend.
     */
    fun create(value: Any?, completion: Continuation<*>?): ScreenViewLogger =
        ScreenViewLogger(
            2,
            completion,
            when (screenIndex) {
                in 0..13 -> screenIndex
                else -> 14
            }
        )

    fun invokeSuspend(result: Any?): Any? {
        // Index order must match the clamp in create: 0..13 are explicit and 14 falls through to
        // else.
        val screenName = when (screenIndex) {
            0 -> "hand_recorder_add"
            1 -> "hand_recorder"
            2 -> "odds_calculator"
            3 -> "poker_ai_analyze_hand"
            4 -> "pokerx_ai_info"
            5 -> "pokerx_ai"
            6 -> "preflop_chart_info"
            7 -> "preflop_chart"
            8 -> "session_tracker_add"
            9 -> "session_tracker_chart"
            10 -> "session_tracker_filters"
            11 -> "session_tracker_info"
            12 -> "session_tracker_report"
            13 -> "session_tracker_details"
            else -> "session_tracker"
        }
        // screen_name and screen_class carry the same value
        AnalyticsHolder.analytics.logEvent(
            "screen_view",
            a1.s0_2.j("screen_name", screenName, "screen_class", screenName)
        )
        return Unit
    }
}
