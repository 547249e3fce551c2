package app.actions;

/** Stand-in for the readable name app.actions.RecomposeFlags, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class RecomposeFlags extends app.actions.ComposeUpdater {
    private RecomposeFlags() {
    }
}
