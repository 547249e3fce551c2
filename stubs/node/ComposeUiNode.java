package node;

import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;

/**
 * Stand-in for ComposeUiNode under the member names the preflop chart screen gives its node setters, in the order it
 * calls them (measure policy, composition locals, key hash, the attach check, modifier): its "SetModifier" sets the
 * measure policy, "SetDensity" the composition locals, "SetMeasurePolicy" the key hash, "SetLayoutDirection" the
 * modifier.
 */
public final class ComposeUiNode {
    public static final ComposeNodeFactory Constructor = app.node.ComposeUiNode.Constructor;
    public static final ComposeNodeSetter SetModifier = app.node.ComposeUiNode.SetMeasurePolicy;
    public static final ComposeNodeSetter SetDensity = app.node.ComposeUiNode.SetCompositionLocalMap;
    public static final ComposeNodeSetter SetMeasurePolicy = app.node.ComposeUiNode.SetCompositeKeyHash;
    public static final ComposeNodeDefaultSetter SetDefaults = app.node.ComposeUiNode.SetDefaults;
    public static final ComposeNodeSetter SetLayoutDirection = app.node.ComposeUiNode.SetModifier;

    private ComposeUiNode() {
    }
}
