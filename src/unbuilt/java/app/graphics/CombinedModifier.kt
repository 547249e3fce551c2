/*
 * Keeps two modifiers together as one chain. Equality and hashing compare both parts in position,
 * and the string form lists every element in fold order.
 */
package app.graphics

// A modifier made of an outer and an inner modifier; the outer one is folded first.
class CombinedModifier(@JvmField val outer: Modifier2, @JvmField val inner: Modifier2) : Modifier2 {

    override fun <R> foldIn(initial: R, operation: (R, ModifierElement) -> R): R {
        // Outer's fold result becomes inner's starting value. For outer [a] and inner [b] this
        // yields operation(operation(initial, a), b).
        return inner.foldIn(outer.foldIn(initial, operation), operation)
    }

    override fun all(predicate: (ModifierElement) -> Boolean): Boolean {
        // Stops at the first failing part, so inner is not checked when outer already fails.
        return outer.all(predicate) && inner.all(predicate)
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is CombinedModifier -> this.outer == other.outer && this.inner == other.inner
      else -> false
            }
    }

    override fun hashCode(): Int {
        return this.outer.hashCode() + this.inner.hashCode() * 31
    }

    override fun toString() = buildString {
        append('[')
        // With elements a and b the result is "[a, b]".
        append(this@CombinedModifier.foldIn("", SeparatorJoiner.JOINER))
        append(']')
    }
}
