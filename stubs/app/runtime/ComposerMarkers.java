package app.runtime;

/** Stand-in for the readable name app.runtime.ComposerMarkers, another name the files give Composer.Companion (its fields are Composer.Empty). */
public final class ComposerMarkers extends app.actions.ComposerCompanion {
    private ComposerMarkers() {
    }
}
