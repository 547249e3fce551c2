package node;

import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.UiNodeSetters;

/** Stand-in for the readable name node.NodeUpdates: ComposeUiNode.Companion's constructor and setters (app.node.UiNodeSetters). */
public final class NodeUpdates {
    public static final ComposeNodeFactory CONSTRUCTOR = UiNodeSetters.CONSTRUCTOR;
    public static final ComposeNodeSetter SET_MEASURE_POLICY = UiNodeSetters.SET_MEASURE_POLICY;
    public static final ComposeNodeSetter SET_LOCALS = UiNodeSetters.SET_LOCALS;
    public static final ComposeNodeSetter SET_KEY_HASH = UiNodeSetters.SET_KEY_HASH;
    public static final ComposeNodeSetter SET_MODIFIER = UiNodeSetters.SET_MODIFIER;
    public static final ComposeNodeDefaultSetter INIT = UiNodeSetters.onInit;

    private NodeUpdates() {
    }
}
