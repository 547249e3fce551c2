package z3;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under the shrunk name z3.d_2, the lambda behind
 * ComposeUiNode.ApplyOnDeactivatedNodeAssertion: hands invoke on to the real one.
 */
public final class d_2 implements Function1<ComposeUiNode, Unit> {
    private final Function1<ComposeUiNode, Unit> block;

    d_2(Function1<ComposeUiNode, Unit> block) {
        this.block = block;
    }

    @Override
    public Unit invoke(ComposeUiNode node) {
        return block.invoke(node);
    }
}
