package app.actions;

/** Stand-in for the readable name app.actions.ComposeSupport, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class ComposeSupport extends app.actions.ComposeUpdater {
    private ComposeSupport() {
    }
}
