package app.actions;

/** Stand-in for the readable name app.actions.ComposerFlags, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class ComposerFlags extends app.actions.ComposeUpdater {
    private ComposerFlags() {
    }
}
