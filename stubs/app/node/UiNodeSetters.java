/*
 * Each field is a new forwarding wrapper around a lambda from the library's
 * ComposeUiNode.Companion, so it is a different instance from the library property and from the
 * other fields sharing its source, while invoking it runs the library lambda.
 */
package app.node;

/**
 * Stand-in for the readable name UiNodeSetters: androidx.compose.ui.node.ComposeUiNode.Companion's constructor
 * and setters under the member names the files use.
 */
public final class UiNodeSetters {
    public static final ComposeNodeFactory CONSTRUCTOR = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final ComposeNodeSetter SET_KEY_HASH = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter SET_LOCALS = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter SET_MEASURE_POLICY = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter SET_MODIFIER = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter UPDATE_NODE = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter afterUpdate = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter applyDeferred = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter applyOnAttach = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeFactory constructor = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final ComposeNodeFactory factory = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final ComposeNodeFactory nodeFactory = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter onInit = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter reconciler = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeSetter setCompositeKeyHash = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter setKeyHash = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter setLocalMap = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter setLocals = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter setMeasurePolicy = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter setModifier = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

    private UiNodeSetters() {
    }
}
