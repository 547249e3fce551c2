package app.nodes;

/** Stand-in for the readable name app.nodes.NodeSetup, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class NodeSetup extends app.actions.ComposeUpdater {
    private NodeSetup() {
    }
}
