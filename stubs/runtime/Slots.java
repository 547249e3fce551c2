package runtime;

/** Stand-in for the readable name runtime.Slots, another name the files give Composer.Companion (its fields are Composer.Empty). */
public final class Slots extends app.actions.ComposerCompanion {
    private Slots() {
    }
}
