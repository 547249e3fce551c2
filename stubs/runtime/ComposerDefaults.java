package runtime;

/** Stand-in for the readable name runtime.ComposerDefaults, another name the files give Composer.Companion (its fields are Composer.Empty). */
public final class ComposerDefaults extends app.actions.ComposerCompanion {
    private ComposerDefaults() {
    }
}
