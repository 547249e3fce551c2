package app.helpers;

/** Stand-in for the readable name app.helpers.NodeUpdateHelper, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class NodeUpdateHelper extends app.actions.ComposeUpdater {
    private NodeUpdateHelper() {
    }
}
