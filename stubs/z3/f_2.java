package z3;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in under the shrunk name z3.f_2, the lambda behind ComposeUiNode.Constructor:
 * hands invoke on to the real constructor.
 */
public final class f_2 implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> constructor;

    f_2(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}
