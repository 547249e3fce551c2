package runtime;

/** Stand-in for the readable name runtime.ComposeUtils, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class ComposeUtils extends app.actions.ComposeUpdater {
    private ComposeUtils() {
    }
}
