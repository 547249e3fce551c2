package app.runtime;

/** Stand-in for the readable name app.runtime.Updater, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class Updater extends app.actions.ComposeUpdater {
    private Updater() {
    }
}
