/*
 * Fields are new forwarding wrappers, not the library instances.
 */
package app.node;

/**
 * Stand-in for the readable name UiNodeCompanion: androidx.compose.ui.node.ComposeUiNode.Companion's constructor
 * and setters under the member names the files use.
 */
public final class UiNodeCompanion {
    /** ApplyOnDeactivatedNodeAssertion. */
    public static final ComposeNodeDefaultSetter ApplyKeyHash = new ComposeNodeDefaultSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    public static final ComposeNodeFactory Constructor = new ComposeNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final ComposeNodeSetter SetKeyHash = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter SetLocals = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter SetMeasurePolicy = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter SetModifier = new ComposeNodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

    private UiNodeCompanion() {
    }
}
