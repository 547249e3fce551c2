package runtime;

/** Stand-in for the readable name runtime.Composables, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class Composables extends app.actions.ComposeUpdater {
    private Composables() {
    }
}
