/*
 * Each field is a new forwarding wrapper around a library ComposeUiNode.Companion lambda, so none
 * is the same instance as the library property or as another field with the same source.
 */
package app.node;

/**
 * Stand-in for the readable name NodeSetters: androidx.compose.ui.node.ComposeUiNode.Companion's constructor
 * and setters under the member names the files use.
 */
public final class NodeSetters {
    public static final ComposeNodeFactory CONSTRUCTOR = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter INIT = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeSetter SET_KEY_HASH = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter SET_LOCALS = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter SET_MEASURE_POLICY = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter SET_MODIFIER = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter deferredSetter = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeFactory factory = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter initialize = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeSetter keyHash = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter keyHashSetter = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter locals = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter localsSetter = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter measurePolicy = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter measurePolicySetter = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter modifier = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
    public static final ComposeNodeSetter modifierSetter = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
    public static final ComposeNodeFactory nodeFactory = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());

    private NodeSetters() {
    }
}
