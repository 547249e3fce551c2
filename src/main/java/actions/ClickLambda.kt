package actions

/**
 * The click handlers the odds screen remembers around its callbacks (kinds 14, 15, 17, 18, 19:
 * calculate, delete player, icon button, card slot, clear badge): each runs the callback it wraps.
 */
class ClickLambda(@JvmField val kind: Int, @JvmField val callback: Function0<*>) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
