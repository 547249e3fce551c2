package app.actions;

/** Stand-in for the readable name app.actions.SnapshotStates, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class SnapshotStates extends app.actions.ComposeUpdater {
    private SnapshotStates() {
    }
}
