/*
 * Composes one dial label as a layout node. Its semantics carry the text from labelFor, while the
 * visible text comes from HandRecordData.format on the index. Remembered slots keep the semantics
 * block from being rebuilt unless that text changes.
 */
package app.poker.ui

import androidx.compose.runtime.Composer

// Emits one dial label in a box; the label text is also used for the semantics of the text node.
class LabelContent(
    val mode: Int,
    val state: DialState,
    val index: Int,
    val color: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Runs the body unless the low two bits of the change flags equal 2; otherwise the group
        // is skipped to its end.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            val density = state.isAlternate()
            val mode = mode
            val index = index
            val label = DialRenderer.labelFor(mode, index, p1, density)
            val measurePolicy = i1.q_2.d(a3.d_2.w, false)
            val hashCode = p1.compositeKeyHashCode.hashCode()
            val localMap = p1.currentCompositionLocalMap
            val modifier = a3.q_2.b
            val materialized = a3.a_2.c(modifier, p1)
            val factory = z3.g_2.b
            p1.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (p1.inserting) {
                p1.createNode(factory)
            } else {
                p1.useNode()
            }
            m2.k_2.D(measurePolicy, z3.g_2.f, p1)
            m2.k_2.D(localMap, z3.g_2.e, p1)
            val setHash = z3.g_2.g
            // The hash is written only for a new node or when it differs from the remembered one.
            if (p1.inserting || p1.rememberedValue() != hashCode) {
                h9.k0_2.t(hashCode, p1, hashCode, setHash)
            }
            m2.k_2.D(materialized, z3.g_2.d, p1)
            val changed = p1.changed(label)
            var semanticsBlock = p1.rememberedValue()
            // Rebuilt only when the label changed or when the slot still holds m2.p_2.a.
            if (changed || semanticsBlock === m2.p_2.a) {
                semanticsBlock = c1.c1_2(label, 13)
                p1.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val labelModifier = h4.o_2.b(modifier, false, semanticsBlock as Function1<*, Unit>)
            LabelText.show(
                HandRecordData.format(index, null, 14), labelModifier, color, 0L,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262136,
            )
            p1.endNode()
        } else {
            p1.skipToGroupEnd()
        }
    }
}
