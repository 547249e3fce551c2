package app.actions;

/** Stand-in for the readable name app.actions.StateFactory, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class StateFactory extends app.actions.ComposeUpdater {
    private StateFactory() {
    }
}
