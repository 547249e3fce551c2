package app.nodes;

/** Stand-in for the readable name app.nodes.NodeHelpers, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class NodeHelpers extends app.actions.ComposeUpdater {
    private NodeHelpers() {
    }
}
