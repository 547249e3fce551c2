package units;

/** Stand-in for the readable name units.TextSizeType: androidx.compose.ui.unit.TextUnitType, the unit bits of a packed TextUnit. */
public final class TextSizeType {
    public final long type;

    public TextSizeType(long type) {
        this.type = type;
    }
}
