package app.actions;

import androidx.compose.runtime.Composer;

/** Stand-in for the readable name ComposerEmptyMarker: {@code EMPTY} is Composer.Empty (whose own class is anonymous). */
public final class ComposerEmptyMarker {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerEmptyMarker() {
    }
}
