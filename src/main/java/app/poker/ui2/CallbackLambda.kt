/*
 * Wraps a no-argument action with a kind tag; invoking it simply runs the action.
 */
package app.poker.ui2

/** The preflop chart info's close button (kind 16, PreflopChartInfoKt.Header): calls the handed onBack. Written from its call. */
class CallbackLambda(val kind: Int, val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
