/*
 * Immutable set of sixteen colors, each stored as a packed long, with value equality. `equals`
 * compares the fields pairwise through `ColorAlpha.areEqual`, and `hashCode` folds all sixteen
 * fields into one int. Adding or removing a color field means updating the constructor, `equals`
 * and `hashCode` together.
 */
package app.poker.ui;

public final class ColorSet {
    /**
     * The colors are raw longs and not objects, so comparisons go through `ColorAlpha.areEqual`
     * rather than `==` on boxed values.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color16;

    public ColorSet(final long color1, final long color2, final long color3, final long color4, final long color5, final long color6, final long color7, final long color8, final long color9, final long color10, final long color11, final long color12, final long color13, final long color14, final long color15, final long color16) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Null and objects of any other type are unequal. Only another ColorSet gets the field
        // comparison.
        if (o == null || !(o instanceof ColorSet)) {
            return false;
        }
        final ColorSet colorSet = (ColorSet)o;
        // Compares the fields in order from color1 to color16 and stops at the first pair that
        // `areEqual` rejects.
        return graphics.ColorAlpha.areEqual(this.color1, colorSet.color1) && graphics.ColorAlpha.areEqual(this.color2, colorSet.color2) && graphics.ColorAlpha.areEqual(this.color3, colorSet.color3) && graphics.ColorAlpha.areEqual(this.color4, colorSet.color4) && graphics.ColorAlpha.areEqual(this.color5, colorSet.color5) && graphics.ColorAlpha.areEqual(this.color6, colorSet.color6) && graphics.ColorAlpha.areEqual(this.color7, colorSet.color7) && graphics.ColorAlpha.areEqual(this.color8, colorSet.color8) && graphics.ColorAlpha.areEqual(this.color9, colorSet.color9) && graphics.ColorAlpha.areEqual(this.color10, colorSet.color10) && graphics.ColorAlpha.areEqual(this.color11, colorSet.color11) && graphics.ColorAlpha.areEqual(this.color12, colorSet.color12) && graphics.ColorAlpha.areEqual(this.color13, colorSet.color13) && graphics.ColorAlpha.areEqual(this.color14, colorSet.color14) && graphics.ColorAlpha.areEqual(this.color15, colorSet.color15) && graphics.ColorAlpha.areEqual(this.color16, colorSet.color16);
    }

    @Override
    public final int hashCode() {
        final int stable = graphics.ColorAlpha.stable;
        final core.ValueTypeCompanion companion = core.ValueType.companion;
        // Starts from color1's hash times 31, passes color2 through color15 to `mixHash` one by
        // one with 31, and adds color16's hash last without a further multiply. Any field used in
        // `equals` must also feed this hash.
        return Long.hashCode(this.color16) + util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(util.Strings.mixHash(Long.hashCode(this.color1) * 31, 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7), 31, this.color8), 31, this.color9), 31, this.color10), 31, this.color11), 31, this.color12), 31, this.color13), 31, this.color14), 31, this.color15);
    }
}
