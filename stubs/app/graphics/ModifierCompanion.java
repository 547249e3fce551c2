package app.graphics;

/** Stand-in for the readable name ModifierCompanion: androidx.compose.ui.Modifier.Companion, under the member names the files use. */
public final class ModifierCompanion {
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion Default = androidx.compose.ui.Modifier.Companion;
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion Instance = androidx.compose.ui.Modifier.Companion;
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion instance = androidx.compose.ui.Modifier.Companion;
    /** Modifier (the empty modifier). */
    public static final androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;

    private ModifierCompanion() {
    }
}
