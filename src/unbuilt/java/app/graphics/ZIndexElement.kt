/*
 * Builds and refreshes a ZIndexModifier from a float z-index. Equality and hashing depend only on
 * that value.
 */
package app.graphics

import app.node.NodeElement

/**
 * Element to create and update [ZIndexModifier].
 */
class ZIndexElement(@JvmField val zIndex: Float) : NodeElement() {
    /** Create a [ZIndexModifier] with [zIndex]. */
    override fun create(): TextClassifierCache = ZIndexModifier().also { it.zIndex = this.zIndex }

    override fun hashCode(): Int = zIndex.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // `compareTo` treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
        // `Float.hashCode`.
        other is ZIndexElement -> zIndex.compareTo(other.zIndex) == 0
        else -> false
    }

    override fun update(node: TextClassifierCache) {
        (node as ZIndexModifier).zIndex = zIndex
    }

    override fun toString(): String = "ZIndexElement(zIndex=$zIndex)"
}
