package runtime;

/** Stand-in for the readable name runtime.ComposeRuntime, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class ComposeRuntime extends app.actions.ComposeUpdater {
    private ComposeRuntime() {
    }
}
