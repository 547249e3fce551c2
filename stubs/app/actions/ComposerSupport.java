package app.actions;

/** Stand-in for the readable name app.actions.ComposerSupport, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class ComposerSupport extends app.actions.ComposeUpdater {
    private ComposerSupport() {
    }
}
