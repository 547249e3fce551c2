/*
 * Binds one slot index to a shared Int callback, so each slot gets its own no-argument click
 * handler. The kind is not read.
 */
package material

/**
 * A card slot's clear callback (kinds 5, board slots, and 6, hole slots): hands the slot's index
 * to the row's clear callback.
 */
class IndexedCallback(@JvmField val callback: Function1<Int, *>, @JvmField val index: Int, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(index)
    }
}
