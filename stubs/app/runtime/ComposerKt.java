package app.runtime;

/** Stand-in for the readable name app.runtime.ComposerKt, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class ComposerKt extends app.actions.ComposeUpdater {
    private ComposerKt() {
    }
}
