/*
 * Each setter, constructor and callback field is a new forwarding wrapper around the library
 * lambda, not the instance the library's Companion property returns; Companion, INSTANCE, Instance
 * and companion are the library companion itself.
 */
package app.node;

/**
 * Stand-in for the readable name ComposeUiNode2: androidx.compose.ui.node.ComposeUiNode.Companion's constructor
 * and setters under the member names the files use.
 */
public final class ComposeUiNode2 {
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter APPLY_ON_INIT = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeFactory CONSTRUCTOR = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion =
            androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE =
            androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Instance =
            androidx.compose.ui.node.ComposeUiNode.Companion;
    /**
     * The value parameter is typed Object here, unlike the library setter's specific type, so the
     * compiler does not check what is passed.
     */
    public static final ComposeNodeSetter SET_COMPOSITE_KEY_HASH = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter SET_LOCALS = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter SET_MEASURE_POLICY = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter SET_MODIFIER = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter applyKeyHash = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion =
            androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final ComposeNodeFactory constructor = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter initNode = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter nodeCallback = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeSetter setCompositeKeyHash = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter setCompositionLocalMap = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter setCompositionLocals = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter setKeyHash = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter setLocalMap = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter setMeasurePolicy = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter setModifier = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

    private ComposeUiNode2() {
    }
}
