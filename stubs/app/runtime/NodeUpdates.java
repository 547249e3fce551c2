package app.runtime;

/** Stand-in for the readable name app.runtime.NodeUpdates, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class NodeUpdates extends app.actions.ComposeUpdater {
    private NodeUpdates() {
    }
}
