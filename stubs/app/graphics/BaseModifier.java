package app.graphics;

/** Stand-in for the readable name BaseModifier: androidx.compose.ui.Modifier.Companion, under the member names the files use. */
public final class BaseModifier {
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;

    private BaseModifier() {
    }
}
