package z3;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in under the shrunk name z3.h_2 (androidx.compose.ui.node.ComposeUiNode): its Companion. */
public final class h_2 {
    public static final ComposeUiNode.Companion h0 = ComposeUiNode.Companion;

    private h_2() {
    }
}
