package app.node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the readable name NodeConstructor: the ComposeUiNode.Constructor lambda; hands invoke on to the real one. The other names the
 * files give the same lambda extend it (NodeFactory, ComposeNodeFactory).
 */
public class NodeConstructor implements Function0<ComposeUiNode> {
    final Function0<ComposeUiNode> real;

    @SuppressWarnings("unchecked")
    NodeConstructor(Object real) {
        this.real = (Function0<ComposeUiNode>) real;
    }

    @Override
    public ComposeUiNode invoke() {
        return real.invoke();
    }
}
