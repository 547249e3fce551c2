package app.runtime;

/** Stand-in for the readable name app.runtime.Composers, another name the files give Composer.Companion (its fields are Composer.Empty). */
public final class Composers extends app.actions.ComposerCompanion {
    private Composers() {
    }
}
