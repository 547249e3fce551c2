package app.unit;

/** Stand-in for the readable name app.unit.SizeUnit: androidx.compose.ui.unit.TextUnitType, the unit bits of a packed TextUnit. */
public final class SizeUnit {
    public final long type;

    public SizeUnit(long type) {
        this.type = type;
    }
}
