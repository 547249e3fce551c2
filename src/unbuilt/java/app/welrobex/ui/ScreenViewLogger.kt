package app.welrobex.ui

import app.media.AnalyticsHolder

/**
 * Coroutine body that logs a Firebase "screen_view" event for the screen selected by [screenIndex].
 */
class ScreenViewLogger : ok.i_2, Function2<Any?, Any?, Any?> {
    val screenIndex: Int

    /**
     * The no-argument form selects index 8, so it logs "session_tracker_add".
     */
    constructor() : this(2, null, 8)

    constructor(arity: Int, completion: mk.c_2?, screenIndex: Int) : super(arity, completion) {
        this.screenIndex = screenIndex
    }

    /**
     * Indexes outside 0..13 are clamped to 14, which always maps to the "session_tracker" fallback
     * name; no other value reaches invokeSuspend.
     */
    override fun create(value: Any?, completion: mk.c_2): mk.c_2 =
        ScreenViewLogger(
            2,
            completion,
            when (screenIndex) {
                in 0..13 -> screenIndex
                else -> 14
            }
        )

}
