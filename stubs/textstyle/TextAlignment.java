package textstyle;

/** Stand-in for the readable name textstyle.TextAlignment: ui-text's TextAlign value class, by its int value. */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
