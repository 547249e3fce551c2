package w4;

/** Stand-in for the shrunk w4.TextUnitType: androidx.compose.ui.unit.TextUnitType, the unit bits of a packed TextUnit. */
public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }
}
