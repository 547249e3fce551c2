package app.graphics;

/** Stand-in for the readable name ModifierRoot: androidx.compose.ui.Modifier.Companion, under the member names the files use. */
public final class ModifierRoot {
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion instance = androidx.compose.ui.Modifier.Companion;

    private ModifierRoot() {
    }
}
