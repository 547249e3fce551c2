package app.actions;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for the readable name ComposerCompanion (Composer.Companion): every field is Composer.Empty.
 * The files' further names for it (runtime.RememberMarkers, ...) extend it.
 */
public class ComposerCompanion {
    public static final Object Empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = Empty;
    public static final Object empty = Empty;
    public static final Object emptyMarker = Empty;

    protected ComposerCompanion() {
    }
}
