package helpers;

/** Stand-in for the readable name helpers.ComposeHelpers, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class ComposeHelpers extends app.actions.ComposeUpdater {
    private ComposeHelpers() {
    }
}
