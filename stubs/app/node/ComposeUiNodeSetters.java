/*
 * Each field is a new forwarding wrapper, distinct from the library's own Companion property and
 * from the other fields with the same source.
 */
package app.node;

/**
 * Stand-in for the readable name ComposeUiNodeSetters: androidx.compose.ui.node.ComposeUiNode.Companion's constructor
 * and setters under the member names the files use.
 */
public final class ComposeUiNodeSetters {
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter ApplyDeferred = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeFactory Constructor = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter InitBlock = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeSetter SetCompositeKeyHash = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter SetMeasurePolicy = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter SetModifier = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
    public static final ComposeNodeSetter SetResolvedCompositionLocals = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeFactory factory = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter nodeInitializer = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeSetter setKeyHash = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter setLocalMap = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter setMeasurePolicy = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter setModifier = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

    private ComposeUiNodeSetters() {
    }
}
