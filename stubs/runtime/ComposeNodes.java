package runtime;

/** Stand-in for the readable name runtime.ComposeNodes, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class ComposeNodes extends app.actions.ComposeUpdater {
    private ComposeNodes() {
    }
}
