package app.runtime;

/** Stand-in for the readable name app.runtime.NodeUpdater, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class NodeUpdater extends app.actions.ComposeUpdater {
    private NodeUpdater() {
    }
}
