package runtime;

/** Stand-in for the readable name runtime.RememberMarkers, another name the files give Composer.Companion (its fields are Composer.Empty). */
public final class RememberMarkers extends app.actions.ComposerCompanion {
    private RememberMarkers() {
    }
}
