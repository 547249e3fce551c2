package app.actions;

import androidx.compose.runtime.Composer;

/** Stand-in for the readable name ComposerCompanion (Composer.Companion): every field is Composer.Empty. */
public final class ComposerCompanion {
    public static final Object Empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = Empty;
    public static final Object empty = Empty;
    public static final Object emptyMarker = Empty;

    private ComposerCompanion() {
    }
}
