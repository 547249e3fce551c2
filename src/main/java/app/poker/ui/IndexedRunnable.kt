/*
 * Two click callbacks that pass an index to a Function1: the first always passes -1, the second
 * the index fixed at construction.
 */
package app.poker.ui

/**
 * A click that hands an index to [callback]; written from its caller (the preflop chart's root path
 * chip, kind 7: index -1, the spot before the first step).
 */
class IndexedRunnable(private val kind: Int, private val callback: Function1<Any?, Any?>) : Function0<Unit> {
    override fun invoke() {
        callback(-1)
    }
}

/** A click that hands [index] to [callback] (the preflop chart's path chip of that step, kind 7). */
class IndexedStepCallback(private val callback: Function1<Any?, Any?>, private val index: Int, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // The callback's return value is discarded.
        callback(index)
    }
}
