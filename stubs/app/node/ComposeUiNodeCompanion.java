/*
 * Each field is a new forwarding wrapper around a lambda from the library's
 * ComposeUiNode.Companion, so it is never the same instance as the library property, though
 * invoking it runs the library lambda.
 */
package app.node;

/**
 * Stand-in for the readable name ComposeUiNodeCompanion: androidx.compose.ui.node.ComposeUiNode.Companion's constructor
 * and setters under the member names the files use.
 */
public final class ComposeUiNodeCompanion {
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter ApplyNode = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter ApplyOnDeactivatedNodeAssertion = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeFactory Constructor = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final ComposeNodeSetter SetCompositeKeyHash = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter SetCompositionLocals = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter SetMeasurePolicy = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter SetModifier = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
    public static final ComposeNodeSetter SetResolvedCompositionLocals = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter applyDeferred = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeFactory constructor = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final ComposeNodeSetter setCompositeKeyHash = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter setCompositionLocalMap = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter setMeasurePolicy = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter setModifier = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
    public static final ComposeNodeSetter setResolvedLocals = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter updateNode = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

    private ComposeUiNodeCompanion() {
    }
}
