package drawing;

/** Stand-in for the readable name drawing.ColorValues: compose-ui's Color constants as packed values. */
public final class ColorValues {
    private ColorValues() {
    }

    public static final long Black = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);
}
