package z3;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Stand-in under the shrunk name z3.g_2 (androidx.compose.ui.node.ComposeUiNode.Companion):
 * the node constructor and setters that every layout body hands to the composer.
 */
public final class g_2 {
    /** Constructor. */
    public static final f_2 b = new f_2(ComposeUiNode.Companion.getConstructor());
    /** SetModifier. */
    public static final e_2 d = new e_2(ComposeUiNode.Companion.getSetModifier());
    /** SetResolvedCompositionLocals. */
    public static final e_2 e = new e_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy. */
    public static final e_2 f = new e_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** SetCompositeKeyHash. */
    public static final e_2 g = new e_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final d_2 h = new d_2(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

    private g_2() {
    }
}
