package app.node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the readable name NodeCallback: the ComposeUiNode.ApplyOnDeactivatedNodeAssertion lambda; hands invoke on to the real one. The other names the
 * files give the same lambda extend it (NodeUpdate, NodeInit, NodeReconciler, ComposeNodeDefaultSetter).
 */
public class NodeCallback implements Function1<ComposeUiNode, Unit> {
    final Function1<ComposeUiNode, Unit> real;

    @SuppressWarnings("unchecked")
    NodeCallback(Object real) {
        this.real = (Function1<ComposeUiNode, Unit>) real;
    }

    @Override
    public Unit invoke(ComposeUiNode node) {
        return real.invoke(node);
    }
}
