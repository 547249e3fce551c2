package app.node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the readable name NodeSetter: a ComposeUiNode.Companion Set* lambda; hands invoke on to the real one. The other names the
 * files give the same lambda extend it (ComposeNodeSetter).
 */
public class NodeSetter implements Function2<ComposeUiNode, Object, Unit> {
    final Function2<ComposeUiNode, Object, Unit> real;

    @SuppressWarnings("unchecked")
    NodeSetter(Object real) {
        this.real = (Function2<ComposeUiNode, Object, Unit>) real;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        return real.invoke(node, value);
    }
}
