package app.units;

/** Stand-in for the readable name app.units.DensityCacheEntry: androidx.compose.ui.unit.TextUnitType, the unit bits of a packed TextUnit. */
public final class DensityCacheEntry {
    public final long type;

    public DensityCacheEntry(long type) {
        this.type = type;
    }
}
